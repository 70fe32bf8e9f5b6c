package com.talsaro.sport.person.message;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.CommFuncs;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.EventMessageCount;
import com.talsaro.sport.controller.EventRedPointSum;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.ui.widget.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

// 私信聊天管理类
public class PersonalMessageMgr {

    public static final String kGetUserMessageListUrl = Configs.HTTP_HOST + "/ydmessage/get_user_message_list";
    public static final String kOperateMessageUrl = Configs.HTTP_HOST +  "/ydmessage/operate_message";
    public static final String kReportRedUrl = Configs.HTTP_HOST + "/ydmessage/report_red";

    private int allRedCnt;
    private boolean hasInit;

    public Map<Long, String> headMap = new HashMap<>();

    public Map<Long, MessageItem> lastMessageMap = new HashMap<>();


    public Map<Long, UserMessageInfo> userMessageInfoMap = new LinkedHashMap<>();

    Call headsCall;  //头像请求

    Call messageListCall;    //消息列表请求


    public int getAllRedCnt() {
        if(!hasInit){
            return 0;
        }
        return allRedCnt;
    }

    public void initAllRedCnt(int cnt) {
        this.hasInit = true;
        this.allRedCnt = cnt;
    }

    public void loadMoreUserMessage(){
        if(userMessageInfoMap.size()<1){
            queryUserMessageList(0);
            return;
        }
        UserMessageInfo info =  findOldestMessage();
        if(info != null){
            queryUserMessageList(info.messageId);
        }
    }

    private UserMessageInfo findOldestMessage(){
        int tmp = 0;
        UserMessageInfo infoFinded = null;
        for(long uid : userMessageInfoMap.keySet()){
            UserMessageInfo info = userMessageInfoMap.get(uid);
            if(tmp == 0 || info.messageId < tmp) {
                infoFinded = info;
                tmp = info.messageId;
            }
        }
        return infoFinded;
    }

    //查询头像
    public void queryHeads(List<String> heads){
        if(heads ==null || heads.size()<1){
            return;
        }
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_ids",StrUtil.linkStringArray(heads,","));
        headsCall = YDNetWorkBase.netWork().asyncPostInternal(Configs.kGetHeadUrl, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if(result.ok()){
                    if(result.data()==null){
                        return;
                    }
                    JSONArray array = result.data().optJSONArray("infos");
                    if(array==null){
                        return ;
                    }


                    for (int i =0 ; i<array.length() ; i++){
                        if(AppInstance.uid()==array.optJSONObject(i).optLong("user_id")){  //如果相同 则更新
                            headMap.put(AppInstance.uid(),CommFuncs.getNewUpdatedUrl(AppInstance.uid()));
                        }else {
                            headMap.put(array.optJSONObject(i).optLong("user_id"), array.optJSONObject(i).optString("head_url_http"));
                        }
                    }


                    UserMessageCallBack callBack= PersonalMessageMgr.this.callBack;
                    if (callBack != null){
                        callBack.onUserMessageListUpdate();
                    }
                }else{
                    ToastUtil.showToast(ShadowApp.context(),result.msg());
                }
            }
        });
    }


    //请求消息列表
    public void queryUserMessageList(int lastMessageId){

        if(lastMessageId == 0){
            userMessageInfoMap.clear();
        }
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        params.put("last_message_id", lastMessageId);
        messageListCall = YDNetWorkBase.netWork().asyncPostInternal(kGetUserMessageListUrl, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if(result.ok()){
                    try {
                        if(result.data()==null){
                            return;
                        }
                        int cnt = result.data().optInt("all_red_cnt"); //先刷新 红点总数
                        initAllRedCnt(cnt);
                        UserInstance.redPointMgr().updatePersonalMessageRedPoint();
                        JSONArray array = result.data().optJSONArray("message_infos");
                        if(array == null || array.length()<1){
                            UserMessageCallBack callBack= PersonalMessageMgr.this.callBack;
                            if (callBack != null){
                                callBack.hasNoMoreMessage();
                            }
                            return;
                        }
                        List<String> users = new ArrayList<String>();
                        for(int i =0 ; i <array.length();i++){
                            UserMessageInfo info = new UserMessageInfo(array.optJSONObject(i));
                            userMessageInfoMap.put(info.friendUserId,info);
                            users.add(Long.toString(info.friendUserId));
                        }

                        queryHeads(users);  //再刷新头像

                        UserMessageCallBack callBack= PersonalMessageMgr.this.callBack;
                        if (callBack != null){
                            callBack.onUserMessageListUpdate();
                        }

                        PersonalMessageMgr.this.updateRedPoint();
                    }catch (Throwable e){

                    }

                }else{
                    ToastUtil.showToast(ShadowApp.context(),result.msg());
                }
            }
        });
    }

    public void release(){

        if(headsCall != null){
            headsCall.cancel();
            headsCall = null;
        }

        if(messageListCall != null){
            messageListCall.cancel();
            messageListCall = null;
        }
    }

    public void setUserMessageCallBack(UserMessageCallBack callBack) {
        this.callBack = callBack;
    }

    public void unregisterCallBack() {
       if(callBack!=null) {
           this.callBack = null;
       }
    }

    public void update() {
        if(!hasInit){  //等待初始化完成
            return ;
        }
        queryUserMessageList(0);
    }


    UserMessageCallBack callBack;


    public interface UserMessageCallBack{
        public void onUserMessageListUpdate();
        public void hasNoMoreMessage();
    }

    public void updateRedCnt(long userId) {

        if(!hasInit){
            return  ;
        }
        UserMessageInfo  userMessageInfo = userMessageInfoMap.get(userId);
        if(userMessageInfo==null){
            return;
        }

        int redCntofuser = userMessageInfoMap.get(userId).redCnt*-1;
        userMessageInfoMap.get(userId).redCnt = 0;

        if( (getAllRedCnt()+redCntofuser)>=0){
            allRedCnt += redCntofuser;
        }else{
            allRedCnt = 0;
        }


    }

    public void updateRedPoint() {

        EventBus.getDefault().post(new EventRedPointSum());
        EventBus.getDefault().post(new EventMessageCount());
    }
}
