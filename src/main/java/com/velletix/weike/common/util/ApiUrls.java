/*
 * Central list of the server endpoints the app calls, plus three integer error codes, held as
 * interface constants that are implicitly public static final. The upper block spells every URL
 * out in full. The lower block builds each one by appending a path to baseUrl. Every value is a
 * compile-time constant, concatenations included, so javac copies it into each class that reads
 * it, and a changed value takes effect only in classes that are recompiled.
 */
package com.velletix.weike.common.util;

public interface ApiUrls {
    /**
     * Each literal in this block repeats the host in full, so changing baseUrl does not move these
     * entries; they must be edited one by one.
     */
    String commissionPersonUrl = "http://m.appserver.example/reseller/commission/person-commission";//个人佣金
    String commissionTeamUrl = "http://m.appserver.example/reseller/commission/team-commission";// 团队佣金
    String commissionDetailUrl = "http://m.appserver.example/reseller/commission/commission-detail";// 我的收益--项目
    String accountRecordUrl = "http://m.appserver.example/reseller/account/record";// 资金记录
    String accountOutlineUrl = "http://m.appserver.example/reseller/account/outline";// 我的钱包
    String clientsCountUrl = "http://m.appserver.example/reseller/commission/clients-count";// 分销客户统计
    String clientsUrl = "http://m.appserver.example/reseller/commission/clients";// 分销客户
    String positionCommissionDetailUrl = "http://m.appserver.example/reseller/commission/position-commission-detail";//根据卡位id获取
    /**
     * advPublishUrl2 further down holds this same path, built from baseUrl instead of written out.
     */
    String advPublishUrl = "http://m.appserver.example/reseller/adv/publish";//发布广告
    String forgetUrl = "http://m.appserver.example/reseller/user/forget";// 忘记密码
    String userPicUrl = "http://m.appserver.example/reseller/lottery/user-pic";//上传微信头像
    String lotteryFeedbackUrl = "http://m.appserver.example/reseller/lottery/feedback";// 抽奖反馈
    String checkCodeUrl = "http://m.appserver.example/reseller/user/check-code";// 验证码
    String checkMobileUrl = "http://m.appserver.example/reseller/user/check-mobile";// 验证手机是否重复
    String checkMobileCodeUrl = "http://m.appserver.example/reseller/user/check-mobile-code";// 验证手机验证码
    String clientTrackUrl = "http://m.appserver.example/reseller/commission/client-track";// 客户预约状态
    String tokenUrl = "http://m.appserver.example/reseller/user/token";// 身份验证
    String expandImageUrl = "http://m.appserver.example/reseller/adv/expand-image";// 获取营销海报
    String projectCountUrl = "http://m.appserver.example/reseller/commission/project-count";// 分销项目的销售情况统计
    String toolBoxUrl = "http://m.appserver.example/reseller/adv/tool-box";// 获取工具箱图片
    String tagsUrl = "http://m.appserver.example/reseller/commission/tags";// 分销客户状态
    String projectClientsUrl = "http://m.appserver.example/reseller/commission/project-clients";// 分得的客户
    String projectCommissionDetailUrl = "http://m.appserver.example/reseller/commission/project-commission-detail";// 我的收益--每个项目中的详情
    String houseDetailUrl = "http://m.appserver.example/reseller/adv/house-detail";// 获取楼盘详情
    /**
     * Entries under /magicbox/manager use a second path prefix on the same host as the /reseller
     * entries, and the two prefixes are mixed through the rest of this block.
     */
    String introduceDataDetailUrl = "http://m.appserver.example/magicbox/manager/introduce/data-detail";// 给一句话营销
    String searchCityUrl = "http://m.appserver.example/reseller/user/search-city";// 搜索城市
    /**
     * An int constant placed among the URL strings; like errorCodeLimit and errorCodeServer below,
     * it is a plain compile-time value tied to no endpoint here.
     */
    int errorCodeAuth = 10200;
    String posterDataQrcodeUrl = "http://m.appserver.example/magicbox/manager/poster/data-qrcode";// 海报
    String invitationDataUrl = "http://m.appserver.example/magicbox/manager/invitation/data";// 微请柬
    String invitationDataUpdateUrl = "http://m.appserver.example/magicbox/manager/invitation/data-update";// 更新微请柬
    String selfDataReportUrl = "http://m.appserver.example/magicbox/manager/self/data-report";// 战功报告
    String selfDataCodeUrl = "http://m.appserver.example/magicbox/manager/self/data-code";// 战报代码
    String ditchcardDataListUrl = "http://m.appserver.example/magicbox/manager/ditchcard/data-list";// 封面选择
    String ditchcardDataAddDitchUrl = "http://m.appserver.example/magicbox/manager/ditchcard/data-add-ditch";// 名片、分渠道添加
    String ditchcardDataDetailUrl = "http://m.appserver.example/magicbox/manager/ditchcard/data-detail";// 名片、分渠道
    String luckydrawDataUrl = "http://m.appserver.example/magicbox/manager/luckydraw/data";// 获取楼盘大转盘数据
    String sharkDataUrl = "http://m.appserver.example/magicbox/manager/shark/data";// 获取楼盘摇一摇数据
    String myTeamDetailUrl = "http://m.appserver.example/reseller/lottery/my-team-detail";// 组团成员详情
    String cloudSaleUrl = "http://m.appserver.example/reseller/user/cloud-sale";// 代理渠道
    String wechatCodeUrl = "http://m.appserver.example/reseller/user/wechat-code";// 获取微信
    String mainScanUrl = "http://m.appserver.example/reseller/adv/main-scan";// 获取设置页面的公告
    String seeVolumeIsCheckUrl = "http://m.appserver.example/reseller/volume/see-volume-is-check"; // 可见条件
    /**
     * loginWeikeUrl and autoLoginUrl sit under /cloud_sales directly on the host, while the other
     * cloud_sales entries sit under /reseller/cloud_sales.
     */
    String loginWeikeUrl = "http://m.appserver.example/cloud_sales/login-weike";//云渠道登录
    String developerInfoUrl = "http://m.appserver.example/reseller/cloud_sales/developer-info";//开发商详情

    String orgListUrl = "http://m.appserver.example/reseller/cloud_sales/org-list";//机构经理列表
    String orgManagerListUrl = "http://m.appserver.example/reseller/cloud_sales/org-manager-list";//开发商详情经理列表
    String orgInfoUrl = "http://m.appserver.example/reseller/cloud_sales/org-info";//机构信息
    String managerTeamUrl = "http://m.appserver.example/reseller/cloud_sales/manager-team";//经理团队
    String clientListUrl = "http://m.appserver.example/reseller/cloud_sales/client-list";//客户列表
    String cloudFeedbackUrl = "http://m.appserver.example/reseller/cloud_sales/feedback";//摇一摇反馈
    String logoutUrl = "http://m.appserver.example/reseller/cloud_sales/logout";//云渠道退出登陆
    String managerRankListUrl = "http://m.appserver.example/reseller/cloud_sales/manager-rank-list";//我的排行-排行榜
    String projectListUrl = "http://m.appserver.example/reseller/cloud_sales/project-list";//我的楼盘列表
    String setDefaultProjectUrl = "http://m.appserver.example/reseller/cloud_sales/set-default-project";//设置默认楼盘
    String autoLoginUrl = "http://m.appserver.example/cloud_sales/autologin";//云渠道微客自动登陆
    String orgProjectListUrl = "http://m.appserver.example/reseller/cloud_sales/org-project-list";//机构经理楼盘列表
    /**
     * Its path differs from developerInfoUrl even though their trailing comments read alike.
     */
    String developerBasicUrl = "http://m.appserver.example/reseller/cloud_sales/developer-basic";//开发商详情
    String cardDataUpdateUrl = "http://m.appserver.example/magicbox/manager/card/data-update";//更新微名片
    String getShareUrl = "http://m.appserver.example/magicbox/manager/get-share";//获取分享
    String bonusDataSearchUrl = "http://m.appserver.example/magicbox/manager/bonus/data-search";//查询红包
    String bonusDataPictureUrl = "http://m.appserver.example/magicbox/manager/bonus/data-picture";//修改原始图片
    String bonusDataQrcodeUrl = "http://m.appserver.example/magicbox/manager/bonus/data-qrcode";//修改楼盘及二维码二合一图片
    String posterDataPictureUrl = "http://m.appserver.example/magicbox/manager/poster/data-picture";//生成图片

    int errorCodeLimit = 20001; // 错误码
    int errorCodeServer = 10900; // 错误码

    /**
     * Shared host for the entries below. It must not end with a slash, because every path appended
     * to it starts with one. Example: baseUrl + "/update-app" yields the host followed by
     * /update-app.
     */
    String baseUrl = "http://m.appserver.example";

    String infoAppLogUrl = baseUrl + "/info-app-log"; // 获取关于接口
    String updateAppUrl = baseUrl + "/update-app"; // 获取版本号接口

    String registerUrl = baseUrl + "/reseller/user/register"; // 渠道注册接口
    String loginUrl = baseUrl + "/reseller/user/login"; // 渠道登录接口
    String userInfoUrl = baseUrl + "/reseller/user/user-info"; // 获取渠道信息接口

    /**
     * Same path as accountOutlineUrl above, built from baseUrl here instead of written in full.
     */
    String accountOutlineUrl2 = baseUrl + "/reseller/account/outline"; // 我的钱包

    String advProjectsUrl = baseUrl + "/reseller/adv/projects"; // 可发布楼盘列表
    String expandIndexUrl = baseUrl + "/reseller/adv/expand-index"; // 可提供推广的楼盘信息
    String advPublishUrl2 = baseUrl + "/reseller/adv/publish"; // 租房卡位推广

    /**
     * Like upload-base64-image and the two app-info entries, this path sits directly under the
     * host with no /reseller prefix.
     */
    String sendCodeMsgUrl = baseUrl + "/send-code-msg";// 发送手机验证码

    String positionSnUrl = baseUrl + "/reseller/adv/position-sn"; // 编号库售价

    String expandInfoUrl = baseUrl + "/reseller/adv/expand-info"; // 推广楼盘详情

    String commissionOutlineUrl = baseUrl + "/reseller/commission/outline";// 我的收益

    String uploadBase64ImageUrl = baseUrl + "/upload-base64-image"; // 上传图片

    String positionAddAdvUrl = baseUrl + "/reseller/adv/position-add-adv"; //卡位推广新增推广

    String noticeIndexUrl = baseUrl + "/reseller/notice/index";// 首页公告
    String noticeListUrl = baseUrl + "/reseller/notice/list";// 系统公告

    /**
     * The lottery group also has full literal entries above, user-pic, feedback and
     * my-team-detail, under the same /reseller/lottery prefix.
     */
    String lotteryMyTeamUrl = baseUrl + "/reseller/lottery/my-team";// 组团管理
    String lotteryAllUrl = baseUrl + "/reseller/lottery/all";// 排行榜
    String lotteryIndexUrl = baseUrl + "/reseller/lottery/index";// 我的抽奖
    String lotteryShareMsgUrl = baseUrl + "/reseller/lottery/share-msg";// 抽奖分享文案

    String commissionPositionUrl = baseUrl + "/reseller/commission/position";// 卡位推广统计
}
