/*
 * Node of the red-point tree, identified by its key, holding its parent key, a set of child keys
 * and at most one listener. Registering a listener replaces the previous one. notifyRedPointUpdate
 * passes the node's own key to the listener and does nothing when none is set.
 */
package com.talsaro.sport.redpoint;

import java.util.HashSet;
import java.util.Set;

public class RedPointNode {
    private String redPointKey;
    private String parentNodeKey;
    /**
     * getChildrenNodeKeySet returns this set itself, not a copy, so changes by callers alter the
     * node.
     */
    private Set<String> childrenNodeKeySet = new HashSet<String>();

    OnRedPointUpdateListener listener;

    public RedPointNode(String redPointKey, String parentNodeKey){
        this.redPointKey = redPointKey;
        this.parentNodeKey = parentNodeKey;
    }

    /**
     * The parent key stays null here.
     */
    public RedPointNode(String redPointKey){
        this.redPointKey = redPointKey;
    }

    public void setRedPointKey(String redPointKey){
        this.redPointKey = redPointKey;
    }

    public String getRedPointKey() {
        return redPointKey;
    }

    public Set<String> getChildrenNodeKeySet(){
        return childrenNodeKeySet;
    }

    public String getParentNodeKey(){
        return parentNodeKey;
    }

    public void setParentNodeKey(String parentNodeKey){
        this.parentNodeKey = parentNodeKey;
    }

    public void notifyRedPointUpdate(){
        if (listener == null)
            return;

        listener.onRedPointUpdate(redPointKey);
    }

    public void registerListener(OnRedPointUpdateListener listener){
        this.listener = listener;
    }

    public void unRegisterListener(){
        this.listener = null;
    }
}
