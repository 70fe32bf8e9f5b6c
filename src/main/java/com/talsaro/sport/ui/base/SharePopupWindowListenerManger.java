/*
 * Process-wide registry of SharePopupWindowListener objects, plus an int recording which page
 * opened the share popup. getsInstance creates the instance lazily on first use. release clears
 * the list and drops the instance, so the next getsInstance call starts with an empty list and
 * page type 0.
 */
package com.talsaro.sport.ui.base;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindowListenerManger {

	public static final int kInvokeMiniVideo = 0x01;
	public static final int kHotVideo = 0x02;
	
	/**
	 * Starts at 0, which is neither kInvokeMiniVideo nor kHotVideo.
	 */
	private int invokePageType = 0x00;
	
    private SharePopupWindowListenerManger(){
        
    }
    
    public static SharePopupWindowListenerManger sInstance;
    private List<SharePopupWindowListener> listenerList = new ArrayList<SharePopupWindowListener>();
    public static SharePopupWindowListenerManger getsInstance(){
        if(sInstance == null){
            sInstance = new SharePopupWindowListenerManger();
        }
        return sInstance;
    }
    
    public int getInvokePage( ){
		return this.invokePageType;
	}
    
    public List<SharePopupWindowListener> getSharePopupWindowListener(){
        return listenerList;
    }
    
    public  void release(){
        if(listenerList != null){
            listenerList.clear();
            // After this, the released instance ignores adds and removals and its getter returns
            // null, so callers holding it should fetch a new one through getsInstance.
            listenerList = null;
        }
        
        if(sInstance != null){
            sInstance = null;
        }
    }
    
    public void setInvokePage( int pageType ){
		this.invokePageType = pageType;
	}
    
    public void setSharePopupWindowListener(SharePopupWindowListener listener){
        
        if(listener != null && listenerList != null){
            // Duplicates are not checked, so a listener added twice is stored twice;
            // unRegisterListener removes one occurrence per call.
            listenerList.add(listener);
        }
    }
    
    public void unRegisterListener( SharePopupWindowListener listener ){
    	if( listenerList != null ){
    		listenerList.remove( listener );
    	}
    }
}
