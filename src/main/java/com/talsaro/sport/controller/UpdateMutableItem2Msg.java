/*
 * Empty class with no members; only its type can carry meaning.
 */
package com.talsaro.sport.controller;

public class UpdateMutableItem2Msg
{
}
