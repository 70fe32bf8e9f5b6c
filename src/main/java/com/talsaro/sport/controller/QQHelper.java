package com.talsaro.sport.controller;

/**
 * used for qq auth
 */
public class QQHelper
{

    /**
     * Callback for the result of an auth attempt.
     */
    public interface authorizationListener
    {
        public void authSucc();
        public void authFail();
    }

}
