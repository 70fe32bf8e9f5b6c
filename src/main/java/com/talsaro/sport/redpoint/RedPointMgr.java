/*
 * Keeps server red-point records in a map keyed by business name, plus a tree of nodes that UI
 * listeners attach to. queryRedPoint fetches the records, stores each one, and notifies its node
 * and ancestors. It then adds the local personal-message record and reports to the optional
 * completion callback. setRedPointRead reports a record to the server, drops it, and notifies the
 * chain. getChildrenRedPointInfo aggregates a node's children through RedPointInfoResult. release
 * cancels a pending query.
 */
package com.talsaro.sport.redpoint;

import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.net.YDNetWorkBase.YDNetCallBack;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedPointMgr implements ReleaseAble {
	public static final String kGetRedPointInfoUrl = Configs.HTTP_HOST + "/yd_red_remind/get_red_remind_infos";
	public static final String kReportRedPointUrl = Configs.HTTP_HOST + "/yd_red_remind/report_red_remind_info";

    /**
     * Keyed by businessName; a later record with the same name replaces the earlier one.
     */
    Map<String, RedPointInfo> redPointInfoMap = new HashMap<String, RedPointInfo>();
    /**
     * Tree of nodes; its nodeMap is walked by notifyItemAndParent.
     */
    RedPointRelation redPointRelation = new RedPointRelation();

    private OnRedPointQueryFinished onRedPointQueryFinished;

    /**
     * The latest query call, kept so release can cancel it.
     */
    Call redPointCall;

    public interface OnRedPointQueryFinished{
        public void onRedPointQueryFinished(boolean success);
    }

    /**
     * Sends the same request as queryRedPoint but does not touch this manager's map; the caller
     * handles the result and can cancel the returned Call.
     */
    public static Call queryVocieRedPoint(YDNetCallBack cb) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());

        return YDNetWorkBase.netWork().asyncPostInternal(kGetRedPointInfoUrl, params, cb);
    }

  //给RedPoint Tree添加节点
    public void addNode(String redPointKey, String parentNodeKey){
        RedPointNode node = new RedPointNode(redPointKey, parentNodeKey);
        redPointRelation.addNode(node);
    }

    //个人主页添加定制节点
    public void addPersonViewNode(int level)
    {
    	redPointRelation.addPersonviewNode(level);
    }
    
    public void addTaskNode(int tab, int level, int key){
        redPointRelation.addTaskNode(tab, level, key);
    }

    /**
     * 往红点信息中添加个人消息的红点
     */
    public void addPersonalMessageRedPoint(){
        // Same key as updatePersonalMessageRedPoint; starts the count at 0 and replaces any
        // existing entry.
        String key = "key_tab_person_message_personal_message_sum";
        RedPointInfo redPointInfo = new RedPointInfo(key,0);
        redPointInfoMap.put(key, redPointInfo);
    }

    /**
     * 更新个人消息的条目个数,并通知其父类
     */
    public void updatePersonalMessageRedPoint(){
        int sum = UserInstance.personalMessageInstance().getAllRedCnt();
        String key = "key_tab_person_message_personal_message_sum";
        // Nothing happens until addPersonalMessageRedPoint has run, which is after a successful
        // query.
        RedPointInfo redPointInfo = redPointInfoMap.get(key);
        if (redPointInfo == null)
            return;
        redPointInfo.redNum = sum;
        notifyItemAndParent(key);
    }

    //清空树
    public void clearAllRedNode(){
        redPointRelation.clearAllRedNode();
    }

    //获取某节点所有孩子节点的红点信息
    public RedPointInfoResult getChildrenRedPointInfo(String nodeKey){
        List<RedPointNode> childrenNodesList = redPointRelation.findAllChildren(nodeKey);
        return new RedPointInfoResult(nodeKey, childrenNodesList, redPointInfoMap);
    }

  //获取单个节点的红点状态
    public RedPointInfo getRedPointInfo(String redPointKey){
        // Unknown keys give a default record instead of null, so callers can read its fields; its
        // hasNotifyData is false.
        RedPointInfo redPointInfo = redPointInfoMap.get(redPointKey);
        if (redPointInfo == null)
            return new RedPointInfo();
        else
            return redPointInfo;
    }

    public void notifyItemAndParent(String redPointKey) {
        //通知该节点及其父结点
    	String parent = redPointKey;
    	// Walks from the node up its parent keys and notifies each one. It stops when a key is not
    	// in nodeMap or after 9 nodes, which also bounds the walk if parents loop. Example: A has
    	// parent B and B's parent is absent, so A and B are notified.
    	int i = 0;
    	while(true)
    	{
    		RedPointNode node = redPointRelation.nodeMap.get(parent);
    		if(node == null) break;
    		node.notifyRedPointUpdate();
    		parent = node.getParentNodeKey();
    		i++;
    		
    		if(i == 9) 
    			break;
    	}
    }

    //查询红点信息
    public void queryRedPoint(){
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());

        // On success, each parsed record is stored and its chain notified, and then the
        // personal-message record is reset to 0. If data or infos is null, the method returns
        // early and the completion callback is not called.
        redPointCall = YDNetWorkBase.netWork().asyncPostInternal(kGetRedPointInfoUrl, params, new YDNetCallBack(){
			@Override
			public void onNetFinished(NetResult result) {
				if (result.ok()) {
					JSONObject jsonObject = result.data();
					if (jsonObject == null)
						return;
					
					JSONArray jsonArray = jsonObject.optJSONArray("infos");
					if (jsonArray == null)
						return;
					
					for (int i = 0; i < jsonArray.length(); i ++) {
						RedPointInfo redPointInfo = new RedPointInfo(jsonArray.optJSONObject(i));
						redPointInfoMap.put(redPointInfo.businessName, redPointInfo);
						notifyItemAndParent(redPointInfo.businessName);
					}
                    addPersonalMessageRedPoint();
				}else{
					// On failure the server message is shown as a toast, and the callback still
					// receives false.
					ToastUtil.showToast(ShadowApp.context(), result.msg());
				}
				
				if (onRedPointQueryFinished != null)
					onRedPointQueryFinished.onRedPointQueryFinished(result.ok());
			}
        });
    }

    //注册监听器     调用这个函数可以通过传进去的key,拿到握住的RedPointNode,将监听器设置进去
    public void registerListener(String redPointKey, OnRedPointUpdateListener listener){
        redPointRelation.registerListener(redPointKey, listener);
    }

    //移除监听器
    public void unRegisterListener(String redPointKey){
    	redPointRelation.unRegisterListener(redPointKey);
    }

    public void setOnRedPointQueryFinished(OnRedPointQueryFinished onRedPointQueryFinished) {
        this.onRedPointQueryFinished = onRedPointQueryFinished;
    }

    public void unRegisterRedPointQuery(){
    	if (onRedPointQueryFinished != null)
    		onRedPointQueryFinished = null;
    }

    /**
     * The record is read before removal because reportRead needs its fields; a missing key sends
     * no report but still notifies the chain.
     */
    public void setRedPointRead(String redPointKey){
        RedPointInfo info = redPointInfoMap.get(redPointKey);
        reportRead(info);
        redPointInfoMap.remove(redPointKey);
        notifyItemAndParent(redPointKey);
    }

    public void reportRead(RedPointInfo redPointInfo){
        if (redPointInfo == null)
            return;
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("business_name", redPointInfo.businessName);
        params.put("red_type", redPointInfo.redType);
        params.put("red_num", redPointInfo.redNum);
        params.put("red_desc", redPointInfo.redDesc);
        // Timestamp is sent in seconds.
        params.put("update_ts", System.currentTimeMillis()/1000);

        YDNetWorkBase.netWork().asyncPostInternal(kReportRedPointUrl, params, new YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                // The report result is not used.
                if (result.ok()){

                }
            }
        });
    }

    @Override
    public void release() {
        // Cancels only the query call; report requests are not tracked.
        if (redPointCall != null){
            redPointCall.cancel();
            redPointCall = null;
        }
    }
}
