/*
 * Holds the app's server endpoints as string constants, plus two settings, DEBUG and HttpCount.
 * Every endpoint field is BASE_URL joined with a path; SHARE is the only URL built without it. The
 * class has no methods and no instance state, so other code reads these static fields directly.
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it. Editing BASE_URL or a path therefore only takes effect in callers that are
 * recompiled as well.
 */
package com.priladex.kbb.constants;

public class HttpConstant {
    /**
     * DEBUG is the constant false. A block guarded by if (DEBUG) elsewhere is a constant condition
     * that javac can leave out of the compiled class, so turning it on needs a full rebuild rather
     * than a change in one file.
     */
    public static final boolean DEBUG = false;

    /**
     * SHARE is on a different host from BASE_URL and uses plain http. No other field here is built
     * from it, so changing BASE_URL leaves share links unchanged, and the reverse is also true.
     */
    public static final String SHARE = "http://share.kidsapp.example/";
    /**
     * BASE_URL ends with a slash. Each endpoint below joins it to its path with plain string
     * concatenation and adds no separator. For example, BASE_URL + "user/login" yields the base
     * followed directly by user/login, with one slash between them.
     */
    public static final String BASE_URL = "https://api.kidsapp.example/";

    /**
     * HttpCount is an int constant of 10 that nothing in this class reads. Being a compile-time
     * constant, its value is copied into each caller.
     */
    public static final int HttpCount = 10;

    /**
     * Paths are grouped by their first segment rather than by field name. phoneCode and user hold
     * the account endpoints, video and planet hold the video endpoints, and doubleTeacher and
     * kindergartenGang hold the class endpoints. Look at the path, not the field name, to tell
     * which service an entry calls.
     */
    public static final String REG_SMS = BASE_URL + "phoneCode/sendSms";       //发送短信验证码
    public static final String CHECK_CODE = BASE_URL + "phoneCode/checkCode";    //校验填写的验证码
    public static final String USER_REGISTER = BASE_URL + "user/reg";                //发送用户注册请求
    public static final String LOGIN = BASE_URL + "user/login";                      //登录
    public static final String RESET_PASSWORD = BASE_URL + "user/forgetPassword";   //重置密码
    public static final String BIND_BANK = BASE_URL + "user/bindBank";              //绑定银行卡
    public static final String BANK_INFO = BASE_URL + "user/bankInfo";              //绑定银行卡信息
    public static final String DEPOSIT = BASE_URL + "user/tixian";                  //提现
    public static final String DEPOSIT_LIST = BASE_URL + "user/getUserTixianLog";               //提现记录
    public static final String INTRODUCE = BASE_URL + "setting/distributionIntroduction";               //开心币赚分享赚规则
    public static final String KINDERGARTENREG = BASE_URL + "doubleTeacher/kindergartenReg";               //成为园区合作方
    public static final String AboutWe = BASE_URL + "setting/about";               //关于我们
    public static final String NEARBYKINDERGARTEN = BASE_URL + "doubleTeacher/nearbyKindergarten";               //附近幼儿园
    public static final String HomeCategoryList = BASE_URL + "getCategoryList";               //获取视频分类
    public static final String CATEGORY_BANNER = BASE_URL + "video/categoryBanner";               //获取视频分类Banner
    public static final String DOUBLE_VIDEO_LIST = BASE_URL + "planet/getVideoList";               //列表
    /**
     * DZSC is only one of several like endpoints. ZAN, KINDERGARTENGANGZAN and starVideoZan each
     * point to a separate zan path under a different prefix, so a like action must use the field
     * that matches its content's section.
     */
    public static final String DZSC = BASE_URL + "video/zan";               //点赞收藏
    public static final String CHECKVIDEOCODE = BASE_URL + "video/checkVideoCode";               //核销视频检验
    public static final String Rrotocol = BASE_URL + "setting/user_protocol";               //开心宝协议
    public static final String WXLogin = BASE_URL + "user/wxLogin";               //开心宝微信登录
    public static final String wxReg = BASE_URL + "user/wxReg";               //开心宝微信注册
    public static final String UPDATELOCATION = BASE_URL + "/user/updateLocation";               //更新位置
    public static final String HomeworkList = BASE_URL + "doubleTeacher/work_list";               //作业list
    public static final String WeekDetails = BASE_URL + "doubleTeacher/getWeekWorkList";               //作业周详情
    public static final String DoubleTeacherMoon = BASE_URL + "doubleTeacher/listDoubleTeacherMonth";               //双师月list
    public static final String MyHomeworkMonth = BASE_URL + "user/listMonth";               //我的作业月list
    public static final String DoubleTeacherYear = BASE_URL + "doubleTeacher/getDoubleTeacherYear";               //双师学期
    public static final String WorkYear = BASE_URL + "doubleTeacher/getWorkYear";               //作业学期
    public static final String UpdateMyFile = BASE_URL + "user/updateMyFile";               //修改档案信息
    public static final String MyFile = BASE_URL + "user/myFile";               //我的档案
    /**
     * SHAREAGREE and LOCK_STATUS form a pair of paths, user/setLockStatus and user/getLockStatus.
     * The field names do not show this link, so a change to one path usually means checking the
     * other.
     */
    public static final String SHAREAGREE = BASE_URL + "user/setLockStatus";
    public static final String LOCK_STATUS = BASE_URL + "user/getLockStatus";
    public static final String Music = BASE_URL + "music";               // 歌单
    public static final String CHECKUPDATE = BASE_URL + "checkUpdate";               //更新
    /**
     * CHECKACTIVITY and CHECKACT both end in checkActivity but are written with different path
     * strings. If that endpoint moves, both fields have to be updated, because neither is derived
     * from the other.
     */
    public static final String CHECKACTIVITY = BASE_URL + "/checkActivity";               //生日检验
    public static final String SETACT = BASE_URL + "setActivity";               //生日奖
    public static final String CHECKACT = BASE_URL + "checkActivity";
    public static final String DISTRIBUTIONURL = BASE_URL + "setting/distributionUrl";               //分享链接
    /**
     * ADDPLAYCOUNT is one of several play-count endpoints. ADD_PLAY_COUNT, DTADDPLAYCOUNT,
     * addMusicPlayCount and ADDUSERSEOPLAYCOUNT sit under kindergartenGang, doubleTeacher, music
     * and user. Each is its own string, so swapping them sends the count to another service.
     */
    public static final String ADDPLAYCOUNT = BASE_URL + "video/addPlayCount";               //添加观看数量
    public static final String FEEDBACK = BASE_URL + "/feedback";               //意见反馈
    public static final String DETAIL = BASE_URL + "kindergartenGang/detail";               //亲子视频详情
    public static final String ZAN = BASE_URL + "doubleTeacher/zan";               //点赞
    public static final String KINDERGARTENGANGZAN = BASE_URL + "kindergartenGang/zan";               //点赞
    public static final String ADD_PLAY_COUNT = BASE_URL + "kindergartenGang/addPlayCount";               //增加播放次数
    public static final String GETUSERSEOLIST = BASE_URL + "/user/getUserSeoList";               //亲子视频领取
    public static final String EXPERTTEAMLIST = BASE_URL + "kindergartenGang/expertTeamList";               //专家团队列表
    public static final String SETSEOACTIVITY = BASE_URL + "/setSeoActivity";               //亲子视频领取
    /**
     * BINDCODE and CHECKCODE share the kindergartenGang prefix. CHECKCODE is a different field
     * from CHECK_CODE, which points to phoneCode/checkCode. The names differ only by an
     * underscore, so pick the one whose path matches the flow in hand.
     */
    public static final String BINDCODE = BASE_URL + "kindergartenGang/bindCode";               //亲子视频绑定信息
    public static final String CHECKCODE = BASE_URL + "kindergartenGang/checkCode";               //检查亲子课程是否绑定过
    public static final String GETPOINTINFO = BASE_URL + "/getPointInfo";               //开心币首页
    public static final String GETPOINTLOG = BASE_URL + "/getPointLog";               //开心币明细
    public static final String GETPOINTRULE = BASE_URL + "/getPointRule";               //开心币赚规则
    public static final String POINTCHANGE = BASE_URL + "/user/pointChange";               //金钥匙兑换金钥匙
    public static final String SEOLIST = BASE_URL + "user/seoList";               //家长引导语
    public static final String SEODETAIL = BASE_URL + "user/seoDetail";               //家长引导语
    public static final String EDITUSERNAME = BASE_URL + "user/editUsername";               //更换昵称
    public static final String USERINVITATION = BASE_URL + "/user/userInvitation";               //我的邀请
    public static final String GETUSERSEODETAIL = BASE_URL + "user/getUserSeoDetail";               //家长课堂引导语详情
    public static final String VAULT = BASE_URL + "user/smallTreasury";               //测评得钥匙
    public static final String COURSECATALOGUELIST = BASE_URL + "kindergartenGang/courseCatalogueList";               //我的课程列表
    public static final String KINDERGARTENREG_JOIN = BASE_URL + "doubleTeacher/joinKindergarten";               //搜索加入教育组
    public static final String CODELOGIN = BASE_URL + "user/codeLogin";               //登录
    public static final String KINDERGARTENREGINFO = BASE_URL + "doubleTeacher/kindergartenRegInfo";               //幼儿园提交注册信息
    public static final String GETINDEXLIST = BASE_URL + "doubleTeacher/getIndexList";               //1+2获取视频
    public static final String GETCATEGORYLISTFORPAY = BASE_URL + "video/getCategoryListForPay";               //获取收费分类列表
    public static final String GETNOTPURCHASEDMSG = BASE_URL + "video/getNotPurchasedMsg";               //分类未开通信息
    public static final String GETCATEGORYPAY = BASE_URL + "video/getCategoryPay";               //分类购买
    public static final String GETUSERADDRESS = BASE_URL + "user/getUserAddress";               //地址列表
    /**
     * SETADDRESS and ADDUSERADDRESS carry the same trailing comment but point to different paths,
     * user/setAddress and user/addUserAddress. They are two separate endpoints, not aliases.
     */
    public static final String SETADDRESS = BASE_URL + "user/setAddress";               //添加收货地址
    public static final String ADDUSERADDRESS = BASE_URL + "user/addUserAddress";               //添加收货地址
    public static final String UPDATEUSERADDRESS = BASE_URL + "user/updateUserAddress";               //修改地址
    public static final String DELETEUSERADDRESS = BASE_URL + "user/deleteUserAddress";               //删除地址
    /**
     * GETCOUPONLIST and GETCOUPONRULELIST are the only fields here under the shop prefix. Their
     * paths are written differently: one begins with a slash and the other does not.
     */
    public static final String GETCOUPONLIST = BASE_URL + "/shop/getCouponList";               //优惠券列表
    public static final String GETCOUPONRULELIST = BASE_URL + "shop/getCouponRuleList";               //获取优惠券列表
    public static final String ADDUSERSEOPLAYCOUNT = BASE_URL + "user/addUserSeoPlayCount";               //计算播放次数
    /**
     * GETVIDEOSTS, GETWORKLIST and GETVIDEOPLAYAUTH all sit under planet, next to INDEXVIDEOLIST
     * and the comment and fan endpoints further down. A change to the planet prefix touches every
     * one of these fields.
     */
    public static final String GETVIDEOSTS = BASE_URL + "planet/getVideoSts";               //获取视频保密STS
    public static final String GETWORKLIST = BASE_URL + "planet/getWorkList";               //获取作业视频列表
    public static final String GETVIDEOPLAYAUTH = BASE_URL + "planet/getVideoPlayAuth";               //获取播放相关信息
    public static final String VIDEODETAIL = BASE_URL + "video/getVideoDetail";               //视频详情
    /**
     * GETNEWINDEXLIST ends in an underscore, and so does getNewCategoryList further down. That
     * sets them apart from getCategoryList, which has no underscore. The strings differ only by
     * that last character, so these fields are easy to swap by mistake.
     */
    public static final String GETNEWINDEXLIST = BASE_URL + "/getNewIndexList_";               //首页相关信息
    public static final String UPLOAD = BASE_URL + "upload";               //上传
    public static final String addCommentChild = BASE_URL + "planet/setCommentChild";               //添加评论回复

    /**
     * From here down, field names mix upper case and camel case. The path prefix is the reliable
     * guide to which group a field belongs to: doubleTeacher, planet, video, music,
     * kindergartenStudent, parents, message or user.
     */
    public static final String DTCATEGORYLISTT = BASE_URL + "doubleTeacher/categoryList";               //双师课堂
    public static final String DTDETAIL = BASE_URL + "doubleTeacher/detail";               //双师视频详情
    public static final String DTADDPLAYCOUNT = BASE_URL + "doubleTeacher/addPlayCount";               //双师视频播放次数
    public static final String DTWEEk = BASE_URL + "doubleTeacher/listByDay";               //双师按天列表
    public static final String DTWeekDetails = BASE_URL + "doubleTeacher/getWeekList";               //双师周详情
    public static final String KINDERGARTENDETAIL = BASE_URL + "doubleTeacher/kindergartenDetail";               //幼儿园详情
    public static final String INDEXVIDEOLIST = BASE_URL + "planet/getPlanetVideoList";               //明星视频
    public static final String getNewCategoryList = BASE_URL + "video/getCategoryList_";               //视频列表
    /**
     * getCategoryList and GETCATEGORYLISTFORPAY both live under video but are separate endpoints.
     * HomeCategoryList points to getCategoryList directly under BASE_URL, with no video segment.
     */
    public static final String getCategoryList = BASE_URL + "video/getCategoryList";               //购片获取视频类型
    public static final String getClassifyVideoList = BASE_URL + "video/getVideoList";               //分类视频列表
    public static final String GETINDEXCATEGORYLIST = BASE_URL + "doubleTeacher/getIndexCategoryList";               //首页类视频列表

    public static final String isIn = BASE_URL + "doubleTeacher/isIn";               //视频详情判断是否在视频列表
    public static final String DTCLASSIGY = BASE_URL + "doubleTeacher/listByCategory";               //视频二级分类视频列表
    public static final String starVideoZan = BASE_URL + "planet/videoZan";               //双师视频点赞
    public static final String getAttentionList = BASE_URL + "planet/getAttentionList";               //我关注的视频列表
    public static final String videoCallback = BASE_URL + "planet/videoCallback";
    /**
     * updateStudent, addStudent, getStudentList, unBindStudent and setKindergartenStudentId all
     * share the kindergartenStudent prefix. getIdentityList is under the same prefix too.
     */
    public static final String updateStudent = BASE_URL + "kindergartenStudent/updateStudent";
    public static final String addStudent = BASE_URL + "kindergartenStudent/addStudent";
    public static final String getStudentList = BASE_URL + "kindergartenStudent/getStudentList";
    /**
     * familyList points to parents/parentsList, and familyDelete points to parents/delete. The
     * family fields are named after the family but are stored under the parents prefix, along with
     * studentSync, changeAdmin and familyRankingList.
     */
    public static final String familyList = BASE_URL + "parents/parentsList";
    public static final String unBindStudent = BASE_URL + "kindergartenStudent/unBindStudent";
    /**
     * getAlbumList, getAlbumDetail, listenAddCollection and addMusicPlayCount all sit under music,
     * separate from the bare Music field. listenAddCollection points to music/setCollect, while
     * getCollectionList reads user/getCollectList, which is a different prefix.
     */
    public static final String getAlbumList = BASE_URL + "music/getAlbumList";
    public static final String getAlbumDetail = BASE_URL + "music/getAlbumDetail";
    public static final String listenAddCollection = BASE_URL + "music/setCollect";
    public static final String addMusicPlayCount = BASE_URL + "music/addPlayCount";
    /**
     * The comment endpoints come in parent and child pairs: addComment with addCommentChild, and
     * deleteComment with deleteCommentChild. Child replies are listed through getCommentChildList.
     */
    public static final String addComment = BASE_URL + "/planet/setComment";               //添加评论
    public static final String starCommentList = BASE_URL + "planet/getCommentList";               //评论列表
    public static final String starDeleteVideo = BASE_URL + "planet/deleteVideo";               //删除视频
    public static final String deleteComment = BASE_URL + "planet/deleteComment";               //删除评论
    public static final String deleteCommentChild = BASE_URL + "planet/deleteCommentChild";               //删除评论回复
    public static final String getCommentChildList = BASE_URL + "planet/getCommentChildList";               //某个评论下全部评论
    public static final String getFansList = BASE_URL + "planet/getFansList";               //粉丝列表
    public static final String attentionAction = BASE_URL + "planet/attentionAction";               //关注
    public static final String starUser = BASE_URL + "planet/user";               //用户主页
    public static final String checkUsername = BASE_URL + "user/checkUsername";               //检查用户名
    public static final String getQuarterList = BASE_URL + "video/getQuarterList";               //跨年
    /**
     * getMessageList and deleteMessage are the only fields under the message prefix.
     */
    public static final String getMessageList = BASE_URL + "message/getMessageList";               //消息
    public static final String deleteMessage = BASE_URL + "message/delete";               //删除消息
    public static final String getIntrduceDetail = BASE_URL + "video/getIntrduceDetail";               //视频简介
    public static final String setKindergartenStudentId = BASE_URL + "kindergartenStudent/setKindergartenStudentId";               //选择孩子
    public static final String getIdentityList = BASE_URL + "kindergartenStudent/getIdentityList";               //用户身份列表
    public static final String getCollectionList = BASE_URL + "user/getCollectList";               //我的收藏
    public static final String getHistoryList = BASE_URL + "user/getHistoryList";               //最近观看
    public static final String deleteHistory = BASE_URL + "user/delHistory";               //删除历史
    public static final String getKindergartenVideoWorkList = BASE_URL + "planet/getKindergartenVideoWorkList";               //跨年列表下方视频列表
    /**
     * bindWx and unBindWx are a pair under user. They sit apart from WXLogin and wxReg, which
     * point to user/wxLogin and user/wxReg.
     */
    public static final String bindWx = BASE_URL + "user/bindWx";               //绑定微信
    public static final String unBindWx = BASE_URL + "user/unBindWx";               //解绑微信
    /**
     * changeClass points to user/setBanbie. The path keeps that name as it stands, so look it up
     * by the field name.
     */
    public static final String changeClass = BASE_URL + "user/setBanbie";               //切换班级
    public static final String studentSync = BASE_URL + "parents/studentSync";               //家庭学生同步
    public static final String changeAdmin = BASE_URL + "parents/changeAdmin";               //切换管理员
    public static final String familyDelete = BASE_URL + "parents/delete";               //删除家庭成员
    /**
     * familyRankingList is the last endpoint in the class. A new endpoint can go anywhere in the
     * class, since fields are not read in order and no field depends on its position.
     */
    public static final String familyRankingList = BASE_URL + "parents/rankingList";               //排行榜
}
