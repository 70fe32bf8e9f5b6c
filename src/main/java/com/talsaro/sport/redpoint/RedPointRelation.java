/*
 * Builds and holds a tree of red-point badge nodes keyed by string, so a badge key can be traced
 * to the keys beneath it. The constructor adds a fixed set of tab subtrees, and addTaskNode,
 * addPersonviewNode and addConfigurableNode add more at runtime. All of them go through addNode,
 * which stores a node in nodeMap and records its key in its parent's child set when that parent is
 * already stored. findAllChildren walks those child sets breadth first, registerListener and
 * unRegisterListener reach single nodes by key, and clearAllRedNode detaches every listener and
 * empties the map. Parents must be added before their children, since a link is made only at add
 * time.
 */
package com.talsaro.sport.redpoint;

import android.text.TextUtils;

import com.talsaro.common.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RedPointRelation {
    /**
     * Static child-to-parent key table, shared by all instances and filled once in the static
     * block below; the instance tree in nodeMap is built separately, from the parent keys given to
     * each RedPointNode.
     */
    public static final Map<String,String> parentKeyMap = new HashMap<>();
    /**
     * Keys in this group lack the app_icon prefix; those the constructor uses serve as roots or
     * intermediate parents for the prefixed badge keys.
     */
    public static final String keyNodeTabDiscovery = "key_tab_discovery";
    public static final String keyNodeTabCircle = "key_tab_circle";
    public static final String keyNodeTabPerson = "key_tab_person";
    public static final String keyNodeTabPersonMessage = "key_tab_person_message";
    public static final String keyPersonalMessageSum = "key_tab_person_message_personal_message_sum";
    public static final String keyTabCircleHot = "key_tab_circle_hot";
    public static final String keyTabCircleRight = "key_tab_circle_right";
    public static final String keyNodeTaskEntry = "key_task_entry";
    public static final String keyNodeTaskCompetition = "key_task_Competition";
    public static final String keyNodeTaskNewUser = "key_task_new_user";
    public static final String keyNodeTaskDay = "key_task_day";
    public static final String keyNodeTaskGetReward = "key_task_get_reward";


    /**
     * Prefixes for keys built at runtime: getTaskItemKey and getTaskKey extend prefixTaskItem,
     * while getPersonItemKey and addPersonviewNode append a numeric id to prefixPersonTabItem.
     */
    public  static final String prefixTaskItem = "app_icon.task_tree";
    public  static final String  prefixPersonTabItem = "app_icon.tab_me.tab.tab_cell_";
    public static final String keyAiSchoolTeacherJoinManager = "app_icon.ai_school.teacher_join_manager";
    public static final String keyDiscoveryMall = "app_icon.tab_discovery.tab_1";
    public static final String keyDiscoveryClass = "app_icon.tab_discovery.tab_4";
    //附近的人
    public static final String keyCircleNearPerson = "app_icon.tab_discovery.tab_2";
    //发布话题
    public static final String keyCircleTopicRelease = "app_icon.tab_group.combox.tab_0";
    //加入圈子
    public static final String keyCircleJoinCicle = "app_icon.tab_group.combox.tab_1";
    //查找好友
    public static final String keyCircleSearchFriend = "app_icon.tab_group.combox.tab_2";
    //扫一扫
    public static final String keyCricleScan = "app_icon.tab_group.combox.tab_3";
    //赚月币
    public static final String keyCricleEarnYuebi = "app_icon.tab_group.combox.tab_4";
    //关注
    public static final String keyCircleMyCircleFollow = "app_icon.tab_group.follow";
    public static final String keyCircleMyCircleFirst = "app_icon.tab_group.group.my_circle_0";
    public static final String keyCircleMyCircleSecond = "app_icon.tab_group.group.my_circle_1";
    public static final String keyCircleMyCircleThird = "app_icon.tab_group.group.my_circle_2";
    public static final String keyCircleMyCircleFourth = "app_icon.tab_group.group.my_circle_3";

    public static final String keyPersonFriend = "app_icon.tab_me.social.friends";
    public static final String keyPersonFollow = "app_icon.tab_me.social.concern";
    public static final String keyPersonFans = "app_icon.tab_me.social.fans";
    public static final String keyPersonCircle = "app_icon.tab_me.social.circle";
    public static final String keyPersonSetting = "app_icon.tab_me.setting";
    public static final String keyPersonSettingUpdate = "app_icon.tab_me.setting.update";
    public static final String keyPersonMessageComment = "app_icon.tab_me.message_center.server_message_center.1";
    public static final String keyPersonMessagePraise = "app_icon.tab_me.message_center.server_message_center.2";
    public static final String keyPersonMessageCicle = "app_icon.tab_me.message_center.server_message_center.3";
    public static final String keyPersonMessageSystem = "app_icon.tab_me.message_center.server_message_center.4";
    public static final String keyPersonAtMe = "app_icon.tab_me.message_center.server_message_center.8";
    public static final String keyChallengeTab = "app_icon.tab_challenge.tab_cell";
    public static final String keyChallengeHeadline = "app_icon.tab_challenge.tab_cell.headline";
    public static final String keyChallengeMyCard = "app_icon.tab_challenge.coupon";


    static {
        // Where a child key is put twice, the later put wins: keyPersonFollow is first mapped to
        // keyNodeTabCircle and then replaced by keyNodeTabPerson.
        parentKeyMap.put(RedPointRelation.keyCircleNearPerson,RedPointRelation.keyNodeTabCircle);
        parentKeyMap.put(RedPointRelation.keyCircleTopicRelease,keyTabCircleRight);
        parentKeyMap.put(RedPointRelation.keyCircleJoinCicle,keyTabCircleRight);
        parentKeyMap.put(RedPointRelation.keyCircleSearchFriend,keyTabCircleRight);
        parentKeyMap.put(RedPointRelation.keyCricleScan,keyTabCircleRight);
        parentKeyMap.put(RedPointRelation.keyCricleEarnYuebi,keyTabCircleRight);
        parentKeyMap.put(RedPointRelation.keyCircleMyCircleFirst,keyTabCircleHot);
        parentKeyMap.put(RedPointRelation.keyCircleMyCircleSecond,RedPointRelation.keyTabCircleHot);
        parentKeyMap.put(RedPointRelation.keyCircleMyCircleThird,RedPointRelation.keyTabCircleHot);
        parentKeyMap.put(RedPointRelation.keyCircleMyCircleFourth,RedPointRelation.keyTabCircleHot);
        parentKeyMap.put(RedPointRelation.keyPersonFollow,RedPointRelation.keyNodeTabCircle);
        parentKeyMap.put(RedPointRelation.keyPersonMessageComment,RedPointRelation.keyNodeTabPersonMessage);
        parentKeyMap.put(RedPointRelation.keyPersonMessagePraise,RedPointRelation.keyNodeTabPersonMessage);
        parentKeyMap.put(RedPointRelation.keyPersonMessageCicle,RedPointRelation.keyNodeTabPersonMessage);
        parentKeyMap.put(RedPointRelation.keyPersonMessageSystem,RedPointRelation.keyNodeTabPersonMessage);
        parentKeyMap.put(RedPointRelation.keyPersonAtMe,RedPointRelation.keyNodeTabPersonMessage);
        parentKeyMap.put(RedPointRelation.keyPersonFriend,keyNodeTabPerson);
        parentKeyMap.put(RedPointRelation.keyPersonFollow,keyNodeTabPerson);
        parentKeyMap.put(RedPointRelation.keyPersonFans,keyNodeTabPerson);
        parentKeyMap.put(RedPointRelation.keyPersonCircle,keyNodeTabPerson);
        parentKeyMap.put(RedPointRelation.keyChallengeHeadline,RedPointRelation.keyChallengeTab);
        parentKeyMap.put(RedPointRelation.keyChallengeMyCard,RedPointRelation.keyChallengeTab);
    }
    /**
     * Every node of this instance, keyed by its red point key; adding a node with an existing key
     * replaces the stored node, while the parent's child set, which holds keys, keeps a single
     * entry for it.
     */
    Map<String,RedPointNode> nodeMap = new  HashMap<>();

    public RedPointRelation(){
        createStaticNode();
    }

    /**
     * Each subtree adds its parent nodes before their children, because findParent links a child
     * only to a parent already in nodeMap; for example keyTabCircleRight is added before
     * addCircleRightNode attaches the five combox keys to it.
     */
    private void createStaticNode() {
        createTabRunNode();
        createTabDiscoveryNode();
        createTabCircleNode();
        createTabPersonNode();
        createTabChallengeNode();
    }

    private void createTabChallengeNode() {
        addNode(new RedPointNode(keyChallengeTab));
        addNode(new RedPointNode(keyChallengeHeadline,keyChallengeTab));
        addNode(new RedPointNode(keyChallengeMyCard,keyChallengeTab));
    }

    private void createTabCircleNode() {
        addNode(new RedPointNode(RedPointRelation.keyNodeTabCircle));
        addNode(new RedPointNode(RedPointRelation.keyTabCircleRight,keyNodeTabCircle));
        addCircleRightNode();
        addNode(new RedPointNode(RedPointRelation.keyCircleNearPerson,RedPointRelation.keyNodeTabCircle));
        addNode(new RedPointNode(RedPointRelation.keyTabCircleHot,RedPointRelation.keyNodeTabCircle));
        addNode(new RedPointNode(RedPointRelation.keyCircleMyCircleFollow,RedPointRelation.keyNodeTabCircle));
        addCircleHotNode();
    }

    private void createTabDiscoveryNode() {
        addNode(new RedPointNode(RedPointRelation.keyNodeTabDiscovery));
        addNode(new RedPointNode(RedPointRelation.keyDiscoveryMall,RedPointRelation.keyNodeTabDiscovery));
        addNode(new RedPointNode(RedPointRelation.keyDiscoveryClass,RedPointRelation.keyNodeTabDiscovery));
    }

    private void createTabPersonNode() {
        addNode(new RedPointNode(RedPointRelation.keyNodeTabPerson));
        addNode(new RedPointNode(RedPointRelation.keyPersonFriend,RedPointRelation.keyNodeTabPerson));
        addNode(new RedPointNode(RedPointRelation.keyPersonFollow,RedPointRelation.keyNodeTabPerson));
        addNode(new RedPointNode(RedPointRelation.keyPersonFans,RedPointRelation.keyNodeTabPerson));
        addNode(new RedPointNode(RedPointRelation.keyPersonCircle,RedPointRelation.keyNodeTabPerson));
        addNode(new RedPointNode(keyNodeTabPersonMessage,RedPointRelation.keyNodeTabPerson));
        addNode(new RedPointNode(RedPointRelation.keyPersonSetting,RedPointRelation.keyNodeTabPerson));
        addSettingNode();
        addMessageNode();
    }

    /**
     * The run tab contributes only the task entry node here; task item nodes come later through
     * addTaskNode.
     */
    private void createTabRunNode() {
        createTaskNode();
    }

    private void createTaskNode() {
        addNode(new RedPointNode(RedPointRelation.keyNodeTaskEntry));
    }

    private void addSettingNode(){
        addNode(new RedPointNode(RedPointRelation.keyPersonSettingUpdate,RedPointRelation.keyPersonSetting));
    }

    /**
     * keyPersonalMessageSum is a sibling of the five message-center keys, so
     * findAllChildren(keyNodeTabPersonMessage) returns it along with them.
     */
    private void addMessageNode() {
        addNode(new RedPointNode(RedPointRelation.keyPersonMessageComment,RedPointRelation.keyNodeTabPersonMessage));
        addNode(new RedPointNode(RedPointRelation.keyPersonMessagePraise,RedPointRelation.keyNodeTabPersonMessage));
        addNode(new RedPointNode(RedPointRelation.keyPersonMessageCicle,RedPointRelation.keyNodeTabPersonMessage));
        addNode(new RedPointNode(RedPointRelation.keyPersonMessageSystem,RedPointRelation.keyNodeTabPersonMessage));
        addNode(new RedPointNode(RedPointRelation.keyPersonAtMe,RedPointRelation.keyNodeTabPersonMessage));
        addNode(new RedPointNode(keyPersonalMessageSum,RedPointRelation.keyNodeTabPersonMessage));
    }

    private void addCircleRightNode() {
        addNode(new RedPointNode(RedPointRelation.keyCircleTopicRelease,RedPointRelation.keyTabCircleRight));
        addNode(new RedPointNode(keyCircleJoinCicle,RedPointRelation.keyTabCircleRight));
        addNode(new RedPointNode(RedPointRelation.keyCircleSearchFriend,RedPointRelation.keyTabCircleRight));
        addNode(new RedPointNode(RedPointRelation.keyCricleScan,RedPointRelation.keyTabCircleRight));
        addNode(new RedPointNode(RedPointRelation.keyCricleEarnYuebi,RedPointRelation.keyTabCircleRight));
    }

    private void addCircleHotNode() {
        addNode(new RedPointNode(RedPointRelation.keyCircleMyCircleFirst,RedPointRelation.keyTabCircleHot));
        addNode(new RedPointNode(keyCircleMyCircleSecond,RedPointRelation.keyTabCircleHot));
        addNode(new RedPointNode(RedPointRelation.keyCircleMyCircleThird,RedPointRelation.keyTabCircleHot));
        addNode(new RedPointNode(keyCircleMyCircleFourth,RedPointRelation.keyTabCircleHot));
    }

    public static  String findParentKey(String childKey){
        return "";
    }

    /**
     * The parent key comes from findParentKey, and findParent links the new node only when that
     * key is non-empty and already present in nodeMap; otherwise the node is stored without a
     * parent link.
     */
    public void addConfigurableNode(String childNode){
        String parentNode = findParentKey(childNode);
        addNode(new RedPointNode(childNode,parentNode));
    }

    /**
     * Passes linkObjects prefixTaskItem followed by routerId, tabId and id, each preceded by a dot
     * separator; routerId 3, tabId 1, id 7 gives the pieces prefixTaskItem, ".", "3", ".", "1",
     * ".", "7".
     */
    public static String getTaskItemKey(int routerId, int tabId, int id){
        return StrUtil.linkObjects(prefixTaskItem,".",Integer.toString(routerId),".",Integer.toString(tabId),".",Integer.toString(id));
    }

    public static String getPersonItemKey(int id){
       return StrUtil.linkObjects(RedPointRelation.prefixPersonTabItem,Integer.toString(id));
    }

    /**
     * Passes the pieces prefixTaskItem, "_", "task" and the id, so itemId 3 gives prefixTaskItem,
     * "_", "task", "3"; addTaskNode passes a routerId here.
     */
    public static String getTaskKey(int itemId){
       return  StrUtil.linkObjects(prefixTaskItem,"_","task",Integer.toString(itemId));
    }

    /*添加任务树节点*/
    public void addTaskNode(int routerId, int tabId, int id){
        String itemKey = getTaskItemKey(routerId,tabId,id);
        // The parent is the task key for routerId alone, so every item under one router shares a
        // parent; the link is made only if a node under that key was added beforehand, which the
        // constructor does not do.
        String key = getTaskKey(routerId);
        addNode(new RedPointNode(itemKey,key));
    }

    public void addPersonviewNode(int tabId){
        // Builds the same pieces as getPersonItemKey(tabId) and hangs the node under
        // keyNodeTabPerson, which the constructor creates, so the link is made unless
        // clearAllRedNode has emptied nodeMap.
        String itemKey = StrUtil.linkObjects(prefixPersonTabItem,Integer.toString(tabId));
        addNode(new RedPointNode(itemKey,RedPointRelation.keyNodeTabPerson));
    }





    /**
     * Returns the node for key followed by its descendants in breadth-first order, or an empty
     * list when key is not in nodeMap.
     */
    public List<RedPointNode> findAllChildren(String key){
      List<RedPointNode> items = new ArrayList<>();
      List<String> keyQueue = new ArrayList<>();
      keyQueue.add(key);
      RedPointNode node = nodeMap.get(key);
      if(node == null){
        return items;
      }
      items.add(node);
        // keyQueue holds keys still to expand; each pass appends the head's child keys and their
        // stored nodes, then drops the head. For keyTabCircleRight the result is that node plus
        // its five combox children, in the child set's iteration order.
        while (keyQueue.size()>0){
            String itemKey = keyQueue.get(0);
            RedPointNode itemNode = nodeMap.get(itemKey);
            // A queued key with no stored node ends the whole walk rather than being skipped, so
            // keys queued after it are not expanded.
            if(itemNode == null){
                break;
            }
            Set<String> subKey = itemNode.getChildrenNodeKeySet();
            keyQueue.addAll(subKey);
            for (String subkey:subKey){
                RedPointNode subNode = nodeMap.get(subkey);
                // Child keys without a stored node are still queued but left out of the result.
                if(subNode != null){
                    items.add(subNode);
                }
            }
            keyQueue.remove(0);
        }
      return items;
    }


    /**
     * Stores the node before linking, and links only upward: children added earlier whose parent
     * key equals this node's key are not attached to it.
     */
    public void addNode(RedPointNode node){
        nodeMap.put(node.getRedPointKey(),node);
        findParent(node);
    }

    private void findParent(RedPointNode node){
     // TextUtils.isEmpty treats both a null and an empty parent key as a root, so nothing is
     // linked.
     if(TextUtils.isEmpty(node.getParentNodeKey())){
         return;
     }
     String parentKey = node.getParentNodeKey();
     RedPointNode parentNode = nodeMap.get(parentKey);
     // A missing parent is not created; the child stays in nodeMap without a link and is not
     // reached by findAllChildren from any ancestor.
     if(parentNode!=null){
         parentNode.getChildrenNodeKeySet().add(node.getRedPointKey());
     }
    }

    /**
     * Unknown keys are ignored, so a listener for a runtime node must be registered after that
     * node is added.
     */
    public void registerListener(String key, OnRedPointUpdateListener redPointUpdateListener){
        RedPointNode node = nodeMap.get(key);
        if(node == null){
            return;
        }
        node.registerListener(redPointUpdateListener);
    }
    /**
     * Also does nothing for unknown keys; the listener is cleared through the node itself.
     */
    public void unRegisterListener(String key){
        RedPointNode node = nodeMap.get(key);
        if(node == null){
            return;
        }
        node.unRegisterListener();
    }

    /**
     * Detaches each node's listener and removes every entry, including the constructor-built tree,
     * which nothing here rebuilds; later addNode calls link only to parents added after the clear.
     */
    public void clearAllRedNode(){
        // remove through the iterator so the map can be emptied while walking it
        Iterator<String> iterator = nodeMap.keySet().iterator();
        while(iterator.hasNext()){
            String key = iterator.next();
            nodeMap.get(key).unRegisterListener();
            iterator.remove();
        }
    }





}
