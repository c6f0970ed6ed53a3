/*
 * Collects the network locations used to build requests: a few absolute base and page addresses,
 * and many relative paths that begin with a slash and need a base in front before they form a full
 * URL. Some paths end in a query key such as "token=" or "serverId=", or in a trailing slash, so a
 * value must be added after them. Every field is public static and not final, so the class acts as
 * shared mutable state: any code can reassign a value and every later reader sees it. Several
 * fields with different names hold identical strings.
 */
package com.dalnovan.eq366pt.android.net;

/**
 * No field is final, so none is a compile-time constant; callers read each value from the class at
 * run time instead of getting a copy of the literal, which is why a reassignment reaches code that
 * was already compiled against it.
 */
public class HttpContants {
    /**
     * Unlike the bare-host bases below, this value carries a path after the host, so a slash path
     * appended to it lands beneath that path rather than at the server root.
     */
    public static String MockURL = "http://192.168.0.182:8180/mockjsdata/8";
    /**
     * Has no scheme and no leading slash, so it is neither a full base nor joinable the way the
     * slash paths are; joining it to anything needs a separator added on one side.
     */
    public static String FirstUrl = "caihuimall";
    /**
     * Ends without a trailing slash, which is why every relative path here starts with one: base +
     * "/uc" joins with exactly one slash, while a base ending in a slash would give a double
     * slash.
     */
    public static String BaseUrl = "http://api.mall.example";
    /**
     * Holds the same string as BaseUrl but is a separate field, so reassigning BaseUrl leaves this
     * value unchanged, and the other way round.
     */
    public static String BaseUrlForGoodsDetials = "http://api.mall.example";
    public static String webBaseUrl = "http://m.dev.portal.example";
    public static String EQ_WEB="/eq-web";
    /**
     * Differs from KnowledgeList further down only by letter case; Java names are case-sensitive,
     * so these are two fields with unrelated values, one absolute and one relative.
     */
    public static String Knowledgelist = "http://www.company.example/zfs/index.jhtml";
    public static String User = "/uc";
    public static String AUTH = "/customer/my/auth";
    public static String AUTHPerson = "/customer/personalinfo/auth";
    public static String Editpassword = "/customer/my/modifypwd";
    public static String AreaList = "/customer/dic/area";
    public static String Upload = "/pub/file/upload";
    public static String VistCusList = "/serve/company/list";
    public static String DeleteCus = "/customer/personalinfo/companyremove";
    public static String SetDefault = "/customer/personalinfo/setdefault";
    public static String JoinCompany = "/customer/company/attach";
    public static String EditCusInfoforserver = "/customer/my/companymodify";
    public static String MyCusInfo = "/customer/personalinfo/info";
    public static String CusInfo = "/customer/company/info";
    public static String EditeCusInfoCompany = "/customer/personalinfo/companymodify";
    public static String EditCusInfo = "/customer/personalinfo/modifyinfo";
    public static String Findbylinkman = "/customer/company/findbylinkman";
    public static String DemandMyCusList = "/customer/personalinfo/companylist";
    /**
     * CustomerServiceApply and ServerList hold the identical path but stay independent, so
     * changing one value does not change the other.
     */
    public static String CustomerServiceApply = "/serve/apply/query";
    public static String CustomerServiceApplyDetails = "/serve/apply/demandinfo";
    public static String ServerList = "/serve/apply/query";
    public static String ServerApplyDetials = "/serve/apply/info";
    public static String AccreditList = "/order/accredit/aulist";
    public static String AccreditDitials = "/order/accredit/authdetail";
    public static String WorkSheetList = "/serve/worksheet/query";
    public static String WorksheetDetials = "/serve/worksheet/info";
    public static String VisitList = "/serve/company/visitlist";
    public static String AuthorQuery = "/customer/my/authquery";
    public static String Banner = "/customer/platform/banner";
    public static String FunList = "/v2/customer/platform/resource";
    public static String LinkmanList = "/customer/linkman/list";
    public static String Serverseework = "/serve/apply/worksheetinfo";
    public static String Visit = "/serve/company/visit";
    public static String Colleagelist = "/serve/worksheet/personlist";
    public static String Exchange = "/serve/worksheet/exchange";
    public static String Reject = "/serve/worksheet/reject";
    public static String StartServer = "/serve/worksheet/start";
    public static String FinishServer = "/serve/worksheet/finish";
    public static String Login = "/usercenter/oauth/token";
    public static String LoginCode = "/usercenter/oauth/codetoken";
    public static String UserInfo = "/usercenter/oauth/userinfo";
    public static String RefreshToken = "/usercenter/oauth/refreshtoken";
    public static String GetTabbarTitle = "/v2/customer/platform/tab";
    public static String Register = "/usercenter/invitation/register";
    public static String CustomerIsRenewList = "/api/order/renew/canrenewgoods";
    public static String CustomerToRenewList = "/api/order/renew/commoditylist";
    /**
     * Query prefix: the id is added straight after "=", so "...?serverId=" + "7" gives
     * "...?serverId=7"; a value containing & or # must be URL-encoded first, or it would split or
     * cut off the query.
     */
    public static String SERVRMAIN = "/server/portal/index?serverId=";
    /**
     * Carries the token in the query string, so "/course/myCourse/listPage?token=" + "abc" gives
     * "/course/myCourse/listPage?token=abc"; the same holds for every entry here that ends in
     * "token=".
     */
    public static String MyCourseUrl = "/course/myCourse/listPage?token=";
    public static String vipurl = "/api";
    public static String SelectExpert = "/answer/expert/expertList?token=";
    public static String MyExpertInfoUrl = "/answer/expert/homePage?token=";
    public static String MyAskUrl = "/answer/myList?token=";
    /**
     * Ends in a slash, so the item id becomes the last path segment: "/answer/view/" + "42" gives
     * "/answer/view/42", with no query key.
     */
    public static String MyAskDetialsUrl = "/answer/view/";
    public static String MyFollowUrl = "/my/follow/index?token=";
    public static String MyAskQuestionUrl = "/answer/myAnswerIndex?token=";
    public static String FragmentAskUrl = "/answer/index?token=";
    public static String FirstCaishui = "/index?token=";
    public static String Caishuipeixun = "/course/list?token=";
    public static String shopRecommend = "/cms/cartRecommend/index?token=";
    public static String ModifyCusContact = "/customer/linkman/modify";
    public static String DeleteCusContact = "/customer/linkman/remove";
    public static String GetVerify = "/usercenter/getvirify";
    public static String AddCusContact = "/customer/linkman/add";
    public static String AddCompany = "/customer/company/add";
    public static String CheckVerify = "/usercenter/checkvirify";
    /**
     * Relative path that needs a base, unlike the absolute Knowledgelist and InformationList,
     * which are complete URLs on their own.
     */
    public static String KnowledgeList = "/customer/article/list";
    public static String InformationList = "http://www.company.example/zx/index.jhtml";
    public static String CusContactList = "/customer/linkman/list";
    /**
     * Already has one query parameter, so the token value lands after the final "token=" as the
     * second parameter; any further parameter needs "&", not a second "?".
     */
    public static String VIDEO_TAX_URL="/video-tax/videoTaxIndex?op=eqapptabbarspss&token=";
    public static String LuckdrawUrl="/eq-cms/prize/index?token=";
    public static String DAuthorQuery ="/customer/personalinfo/authquery";
    public static String ModifyCustom = "/customer/company/modify";
    public static String RemoveCustom = "/customer/company/remove";
    public static String AddServerApply = "/serve/apply/add";
    public static String CustomerAddServerApply = "/serve/apply/add";
    public static String JoinServerCompany = "/customer/server/attach";
    public static String QueryPay = "/payment/queryPay";
    public static String AddServerCompany = "/customer/server/add";
    public static String SearchServerCompany = "/customer/server/query";
    public static String CheckMobile = "/usercenter/checkmobile";
    public static String FindPwd = "/usercenter/findpwd";
    /**
     * SearchBindCompany and SearchCompany both hold the company query path.
     */
    public static String SearchBindCompany = "/customer/company/query";
    public static String SearchCompany = "/customer/company/query";
    public static String RenewList = "/order/renew/list";
    public static String TOPAY = "/payment/toPay";
    public static String UpdateOrderGoods = "/order/updateOrderGoods";
    public static String UpdateOrderInvoice = "/order/updateOrderInvoice";
    public static String BoardDetials = "/task/performance/view";
    public static String BoardList = "/task/performance/list";
    /**
     * Differs from AccreditList only by the leading "/api" segment, so the two strings name
     * different server paths.
     */
    public static String AccreditSearchList = "/api/order/accredit/aulist";
    public static String CreateOrder = "/api/order/createOrder";
    public static String GetOrdersByPara = "/api/order/server/list";
    public static String OrderInfo = "/api/order/sever/view";
    public static String CancleOrder = "/order/cancleOrder";
    public static String CancleServer = "/serve/apply/cancel";
    public static String CarList = "/order/cart/cartList";
    public static String UpdateCart = "/order/cart/updateCart";
    public static String AddCar = "/order/cart/addCart";
    /**
     * Repeats the path of AccreditDitials, just as GetCustomerOrdersDetails on the next line
     * repeats that of OrderInfo.
     */
    public static String GetCustomerAuthorDetails = "/order/accredit/authdetail";
    public static String GetCustomerOrdersDetails = "/api/order/sever/view";
    public static String Refund = "/order/refund";
    public static String SendLogistics = "/order/sendLogistics";
    public static String AccreditAuth = "/order/accredit/auth";
    public static String ApplyRefund = "/order/applyRefund";
    public static String GetComInvoLogistics = "/order/getComInvoLogistics";
    public static String DCreateOrder = "/api/order/client/add";
    public static String MyInfo = "/customer/my/info";
    public static String GetCustomerOrdersByPara = "/api/order/client/list";
    public static String addevaluate = "/serve/apply/addevaluate";
    public static String CusAccredit = "/api/order/accredit/auth";

    public static String favoritestype = "/customer/favorites/type";
    public static String favoritesist = "/customer/favorites/list";
    /**
     * Like GOODS and GroupGOODS below, ends in a slash, so an id is added as a path segment:
     * "/goods/" + "15" gives "/goods/15".
     */
    public static String DemandGoodDetials = "/goodsInfo/p/";
    public static String GetMesList = "/message/app/index";
    public static String GetMesDetialsList = "/message/app/list";
    public static String GetMesCount = "/message/app/sum";
    public static String GOODS = "/goods/";
    public static String GroupGOODS = "/goods/group/";
    public static String RemindList = "/order/remind/list";
    public static String RemindAdd = "/order/remind/add";

    public static String Dgoodstype = "/v2/product/findGoodsPlatformTypes";
    public static String FindGoodsServerTypes = "/product/findGoodsServerTypes";
    public static String FindGoodsInfos = "/product/findGoodsInfos";
    public static String GetPayType = "/payment/getPaymethod";


    public static String _96kUrl = "http://www.partner.example";
    /**
     * xieyi and xieyiold hold the same absolute URL, and each can be reassigned without affecting
     * the other.
     */
    public static String xieyi = "http://www.mall.example/xieyi/xieyi.html";
    public static String xieyiold = "http://www.mall.example/xieyi/xieyi.html";
    public static String yinsi = "http://www.mall.example/yinsi/yinsi.html";
    /**
     * The id is added after "=" as the query value, and the encoding rule given for SERVRMAIN
     * applies here too.
     */
    public static String PROTOCOL = "/renew/goodRenewAgreeView?goodRenewAgreeId=";
    /**
     * The "/v21/" and "/v2/" prefixes are spelled out in full in each literal, so changing a
     * prefix means editing every field that uses it.
     */
    public static String GetSignInDetails = "/v21/signed/signIn/continuousSignInInfos";
    public static String FINDINDEX = "/information/findIndex?token=";
    public static String getEcoinDetialsList = "/v21/ecoin/coin/coinDetails";
    public static String getGetEcoinDetialsListItem = "/v21/ecoin/coin/coinDetail";
    public static String getExchangeUrl = "/v21/ecoin/coin/exchangeInit";
    public static String getMyEcoinUrl = "/v21/ecoin/coin/coinBalance";
    public static String getDaysTask = "/v21/ecoin/task/taskDetails";
    public static String getEcoinUrl = "/v21/ecoin/coin/queryEcoin";
    public static String eCoinRuleUrl = "/ecoin/eCoinRuleView";
    public static String UserSignIn = "/v21/signed/signIn/userSignIn";
    public static String submitExchange = "/v21/ecoin/coin/exchangeCoin";
    public static String getInvoiceinit = "/v21/ecoin/invoice/invoiceInit";
    public static String submitInvoice = "/v21/ecoin/invoice/invoiceApply";
    public static String shareSuccesUlr = "/v21/ecoin/coin/share";
    public static String submitrechargeurl = "/v21/ecoin/coin/rechargeOrder";
    /**
     * Already includes a fixed "flag=1" query, so a further parameter must be added with "&";
     * adding "?x" would put a second "?" inside the query value.
     */
    public static String getVerSion = "/message/version/get?flag=1";
    public static String GoodsInfo = "/v2/product/goodsInfo";
    public static String servergoodslist = "/order/servergoodslist";
    public static String buyServerList = "/order/buyserverlist";
    public static String serverPayType = "/payment/payType";
    public static String AliPaySyn = "/payment/notifyapex";
    public static String HasReNew = "/api/order/renew/yn";
    public static String renewalList = "/serve/apply/v125/renew";
    public static String serverrecord = "/serve/apply/v125/query";
    public static String expensesrecord = "/api/order/v125/server/list";


    public static String invationList = "/invitation/user/list";
    public static String invationCode = "/invitation/code/get";


    public static String FIND = "/cms/discover/index";

    public static String FavoriteRemove = "/customer/favorites/remove";
    public static String FavoriteGoods = "/customer/favorites/goods";
    public static String FavoriteAdd = "/customer/favorites/add";
    public static String FavoriteArticles = "/customer/favorites/articles";
    public static String FavoriteQuery = "/customer/favorites/query";

    public static String GetOnlineUrl = "/message/newonline/getBase64Url";
    public static String advertpop = "/customer/platform/pop";

    public static String closeCustomer = "/customer/close/account";
    public static String GETSYSTEMTIME="/v2/usercenter/getsystemtime";
    public static String getOpenCity = "/v2/customer/platform/openlist";
    public static String getTicket = "/v2/customer/platform/getticket";
    public static String getUserLocation = "/v2/customer/platform/setlocal";

    public static String goodMarketing = "/v2/marketing/info";

    public static String grouopInfo = "/v2/groupon/info";

    public static String groupCheck = "/v2/groupon/check";

    public static String selectCoupon = "/api/coupon/available";

    public static String checkNewCoupon = "/api/coupon/check";

    public static String selectBestCoupon = "/api/coupon/optimal";

    public static String submitquestion = "/api/taxquestion/submit";
    public static String searchquestion = "/api/taxquestion/search";
    public static String uploadvoice = "/api/taxquestion/uploadvoice";
    public static String checkExpert = "/api/taxquestion/isprofessor";


    public static String commitOnline = "/message/online/send";
    public static String onLineStatus = "/message/online/status";
    public static String GetDgoodsList = "/v2/product/findPlatformTypesAndGoodsInfos";
    public static String GetDgoodsListByTypeId = "/v2/product/searchPlatformGoodsInfosByPara";

    public static String getTicketDictionary = "/v2/customer/platform/visitors";
    /**
     * Plain relative path with no query key or trailing slash, so nothing is appended to it before
     * it is joined to a base.
     */
    public static String readMessage = "/message/app/read";
}
