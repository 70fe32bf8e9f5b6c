/*
 * Keeps one process-wide set of registration data: a password, a UserObject, a list of chosen
 * hobby kinds and two flags that start as true. getInstance creates the single instance lazily,
 * using double-checked locking on a shared lock object. Hobbies can be added or removed by list
 * equality, or matched and removed by kind id, and getHobbyStr joins their intros into one display
 * string. clearUserObject resets only the UserObject, so the password, hobbies and flags keep
 * their values.
 */
package com.talsaro.sport.register.cache;

import com.talsaro.sport.common.domain.KindObject;
import com.talsaro.sport.common.domain.UserObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RegisterUserInfo {

	private static RegisterUserInfo registerUserInfo;
    private static Object object = new Object();
    private String password;//登录密码
    private UserObject userObject = new UserObject();
    private List<KindObject> hobbys = new ArrayList<KindObject>();
    private boolean autoAdd = true;
    private boolean autoOtherAdd = true;

    private RegisterUserInfo()
    {}

    public static RegisterUserInfo getInstance()
    {
        if(registerUserInfo == null)
        {
            synchronized (object)
            {
                if(registerUserInfo == null)
                {
                    registerUserInfo = new RegisterUserInfo();
                }
            }
        }
       return  registerUserInfo;
    }   	
    
    public void addHobbys(KindObject kindObject)
    {
    	// Skips an entry that is already present, as judged by the list's equals-based contains.
    	if(!hobbys.contains(kindObject))
        	hobbys.add(kindObject);
    }
    
    public void clearUserObject(){
    	userObject = new UserObject();
    }

    public String getHobbyStr(){
        Iterator<KindObject> it = hobbys.iterator();
        StringBuffer hobbyBuff = new StringBuffer();
        while(it.hasNext()){
            KindObject ki = it.next();
            hobbyBuff.append(ki.getIntro());
            // The separator goes only between entries, so hobbies A, B and C give "A、B、C" and an
            // empty list gives "".
            if(it.hasNext()){
                hobbyBuff.append("、");
            }
        }
        return hobbyBuff.toString();
    }

	/**
	 * Returns the live list, so changes made by the caller change this instance's hobbies.
	 */
	public List<KindObject> getHobbys() {
		return hobbys;
	}

	public String getPassword() {
		return password;
	}

	public UserObject getUserObject() {
		return userObject;
	}

	public boolean isAutoAdd() {
		return autoAdd;
	}
	
	public boolean isAutoOtherAdd() {
		return autoOtherAdd;
	}

	/**
	 * Matches by kind id rather than by equals, so a different object with the same id counts as
	 * present.
	 */
	public boolean isContainer(KindObject kindObject){
		for(KindObject kind : hobbys){
			if(kindObject.getKindId() == kind.getKindId()){
				return true;
			}
		}
		return false;
	}

	public void removeHobbys(KindObject kindObject)
	{
		if(hobbys.contains(kindObject))
			hobbys.remove(kindObject);
	}

    /**
     * Removes only the first entry whose kind id matches.
     */
    public void removeKind(KindObject kindObject){
        for(KindObject kind : hobbys){
            if(kindObject.getKindId() == kind.getKindId()){
                hobbys.remove(kind);
                // Stopping right after the removal is required, because continuing the for-each
                // over a modified ArrayList would throw ConcurrentModificationException.
                break;
            }
        }
    }

	public void setAutoAdd(boolean autoAdd) {
		this.autoAdd = autoAdd;
	}
	
	public void setAutoOtherAdd(boolean autoOtherAdd) {
		this.autoOtherAdd = autoOtherAdd;
	}

	/**
	 * Replaces the list reference, so later add and remove calls act on the caller's list.
	 */
	public void setHobbys(List<KindObject> hobbys) {
		this.hobbys = hobbys;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
