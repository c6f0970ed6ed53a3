/*
 * Static helpers for the app's activities: hex MD5 hashing, reading and writing cached tokens and
 * module permissions in key-value storage, a single shared loading spinner, package-installed
 * checks, and date, price and decimal formatting. The permission list runs in a cycle: initKeys
 * puts the server result into MyApplication and saves it as JSON under "visitkeys", setMyAppkeys
 * reads it back through initKeys, and isVisit checks the in-memory list. The spinner lives in one
 * static field, so showKProgressHUD and dismissKProgressHUD must run on the UI thread and only one
 * spinner shows at a time.
 */
package com.dalnovan.eq366pt.android.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.UUIDUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.AuthorityModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZyqUtiils {
   //这里放一些工具方法
    //提交keys的modeid 工作台单独标识 k+模块id


    private static KProgressHUD mKProgressHUD;

    /**
     * Public, non-final module ids, in the form that login and isVisit take as their modeid
     * argument; the values are compared as exact strings.
     */
    public static String modeidBANSHUI = "c6";
    public static String modeidCOMPANY = "k1004";//我的公司
    public static String modeidFIND = "k1001";//公司查询
    public static String modeidAUTHOR = "k1005";//e信认证
    public static String modeidMYINFO = "k1003";//我的资料
    public static String modeidSHOPCAR = "k1006";//询价单
    public static String modeidFAV = "k1007";//我的收藏
    public static String modeidINVI = "k1009";//推荐奖励
    public static String modeidSETTING = "k1010";//系统设置
    public static String modeidpay = "k1011";//支付管理
    public static String modeidask = "k1012";//客服与帮助
    public static String myask = "k1013";//我问答的
    public static String myCoupon = "k1014";//我的优惠券
    public static String eSignIn = "k1015";//e签宝签名
    public static String eDaysTask = "k1016";//e天任务
    public static String myFollow = "k1017";//我的跟踪
    public static String modeidXUFEI = "c4"; //服务续费
    public static String modeidOrder = "c5"; //我的采购计划单
    public static String zaixiankefu = "c3"; //在线客服
    public static String modeidCHANGJIAN = "c7"; //法规常见问题
    public static String modeidFAGUI = "c8"; //法规查询


    /**
     * 16进制32位MD5加密
     * @param strInfo strInfo
     * @return  32位加密的字符串
     * @throws java.security.NoSuchAlgorithmException
     */
    public static String toMD5(String strInfo) throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no MD5 provider exists; getMD5 catches it and
        // returns "".
        MessageDigest md5 =MessageDigest.getInstance("MD5");

        // getBytes uses the platform default charset, so non-ASCII input hashes by that encoding.
        byte[] md5Bytes =md5.digest(strInfo.getBytes());
        StringBuilder hexValue=new StringBuilder();
        for(int i=0; i<md5Bytes.length; i++){
            // Masking with 0xff turns a signed byte such as -1 into 255 (hex "ff") rather than a
            // negative int.
            int val =((int)md5Bytes[i])&0xff;
            // Values below 16 get a leading zero, so 0x0a becomes "0a" and each of the 16 digest
            // bytes adds exactly two chars, 32 in all.
            if(val<16){
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }



    /**
     * 判断该类是不是在前台运行
     * @param cls activity Class
     * @param context Activity
     */
    public static boolean isActivityTop(Class cls, Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Takes the top activity of the first running task; the caller's class must match that
        // class name exactly, subclasses included.
        ComponentName componentName = manager.getRunningTasks(1).get(0).topActivity;
        String name = componentName.getClassName();
        return name.equals(cls.getName());
    }

    /**
     * 获取缓存的ticket
     * @param context  Activity
     */
    public static String getTicket(Context context) {
        if (context == null)return null;
       // Returns null when no ticket was stored under "ticketToken".
       return KeyValueSPUtils.getString(context, "ticketToken", null);
    }

    /**
     * 是否有缓存的token
     * @param context  Activity
     */
    public static boolean isExistToken(Context context) {
        // True only when "accessToken" is stored and not empty; a stored "" counts as no token.
        if (KeyValueSPUtils.getString(context, "accessToken") != null && !"".equals(KeyValueSPUtils.getString(context, "accessToken"))) return true;
        else return false;
    }

    /**
     * 判断手机是否安装指定应用
     * @return true or false
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

        //从packageInfos中将包名逐一取出，放入packageNames中
        if (packageInfos != null) {
            // Gathers every installed package name, then checks for an exact, case-sensitive
            // match.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 用户未登陆提示用户先登陆
     * @param context  Activity
     */
    public static void login(Context context,String modeid) {
        // A null context starts nothing.
        if (context == null)return;
        Intent intent = new Intent(context, LoginActivity.class);
        // The "modeid" extra tells LoginActivity which module sent the user to log in.
        intent.putExtra("modeid", modeid);
        context.startActivity(intent);

    }

    /**
     * 是否有模块权限
     * @param Modeid modeid
     * return true or false
     */
    public static boolean isVisit(String Modeid) {
       // With an empty list, such as before initKeys or setMyAppkeys has run, every module is
       // denied.
       int size = MyApplication.authorityModelArrayList.size();
        boolean isvisit =  false;
        for (int i =0;i<size;i++){
            // Access needs both a matching modeid and isvisitors equal to "1"; any other value,
            // such as "0", denies it. Every entry needs a non-null modeid and isvisitors.
            if (MyApplication.authorityModelArrayList.get(i).getModeid().equals(Modeid)&&MyApplication.authorityModelArrayList.get(i).getIsvisitors().equals("1")){
                isvisit = true;
                break;
            }
        }
        return isvisit;

    }

    /**
     * 展示函菊花
     * @param context  Activity
     */
    public static void showKProgressHUD(Context context) {
        // Closes and clears any spinner already shown, so the static field never loses a spinner
        // that is still on screen.
        dismissKProgressHUD();
        mKProgressHUD = KProgressHUD.create(context);
        // With auto-dismiss off, the spinner stays until dismissKProgressHUD is called.
        mKProgressHUD.setAutoDismiss(false);
        if (!mKProgressHUD.isShowing()) {
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setAnimationSpeed(1)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    /**
     * 隐藏菊花
     */
    public static void dismissKProgressHUD() {
        if (mKProgressHUD != null) {
            // Setting the field to null makes a second call do nothing.
            mKProgressHUD.dismiss();
            mKProgressHUD = null;
        }
    }


    /**
     * 获取权限
     * @param context  Activity
     */
    public static void initKeys(Context context, ArrayList<AuthorityModel.ReturndataBean.ResultBean> result) {
        if (context == null)return;
        Gson gson = new GsonBuilder().create();
        // Sets the in-memory list first and then saves the same list as JSON, so a later
        // setMyAppkeys restores what isVisit sees now.
        MyApplication.setAuthorityModelArrayList(result);
        KeyValueSPUtils.putString(context, "visitkeys", gson.toJson(result));
    }


    /**
     * 对APP 自己本地存储的keys 进行赋值  如果没获取到key值
     * @param context  Activity
     */
    public static void setMyAppkeys(Context context) {
        if (context == null)return;
        Gson gson = new GsonBuilder().create();
        String keys = KeyValueSPUtils.getString(context, "visitkeys", null);
        // With nothing saved yet, the in-memory list keeps its current value.
        if (null == keys) return;
        // The TypeToken keeps the generic element type, so Gson builds ResultBean objects and not
        // plain maps.
        Type type = new TypeToken<List<AuthorityModel.ReturndataBean.ResultBean>>() {}.getType();
        ArrayList<AuthorityModel.ReturndataBean.ResultBean> result = gson.fromJson(keys, type);
        // Goes through initKeys, which sets MyApplication's list and writes the same JSON back.
        initKeys(context,result);

    }

    /**
     * 返回deviceId
     * @param context  Activity
     * return String  串
     */
    public static String getUUId(Context context) {
        // Hands off to UUIDUtils; how the id is made and kept is decided there.
        return UUIDUtils.getUniversalId(context);
    }

    /**
     * Debug模式
     * @param context  Activity
     * return  true or false
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Reads the debuggable bit from the installed app's flags; any exception counts as a
            // release build.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 类型固定 根据字符串 判断是否为ticket
     * @param  token 字符串
     * return true or false
     */
    public static boolean isTickect(String token) {
        // A ticket is "TK-" plus 32 more characters, 35 in all; null or any other length returns
        // false.
        if (token != null && token.startsWith("TK-") && token.length() == 35) {
            return true;
        }
        return false;
    }

    /**
     * double 转为至少两位小数的字符串
     * @param  doub 数值
     * return 字符串
     */
    public static String doubleToString(double doub) {
        // String.valueOf gives at least one decimal digit for ordinary values, such as 3.0 giving
        // "3.0".
        String str = String.valueOf(doub);
        int index = str.indexOf(".");
        // NaN and Infinity contain no dot and get ".00" added; the index is never 0, so that
        // branch is unused.
        if(index>0){
            String mStr = str.substring(index+1);
            // "3.0" and "3.5" both have one decimal digit and become "3.00" and "3.50"; "3.14159"
            // is returned as it is.
            if("0".equals(mStr)){
                return str + "0";
            }else {
                if (mStr.length() == 1) {
                    return str +"0";
                }else {
                    return str;
                }
            }
        }else{
            return str + ".00";
        }
    }


    /**
     * 截至时间  endTime  开始时间startTime  时间格式为yyyy-MM-dd HH:mm:ss
     * @param  startTime 字符串
     * @param  endTime 字符串
     * return true or false
     */
    public static boolean timeCompare(String startTime, String endTime) {

        // Both strings must match this pattern exactly; the formatter is created on each call and
        // not shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //格式器
        boolean result = false;
        try {
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            // Equal times also return true; with an end one second after the start, the result is
            // false.
            if(end.getTime()<=start.getTime()){   // 截至时间不晚于开始时间时为true
                result = true;
            }

        } catch (Exception e) {
            // A string that cannot be parsed, or a null one, gives false, the same as an end after
            // the start.
            return result;
        }
        return result;
    }

    /**
     * md5 加密（原串+zyq）名字
     * @param list 字符串数组
     * return  MD5 字符串
     */
    public static String getMD5(String... list) {
        String text = "";
        for (int i = 0; i < list.length; i++) {
            // Joins the parts with no separator, so ("ab","c") and ("a","bc") give the same hash.
            text += list[i];
        }
        try {
            // "zyq" is added after the joined text and before hashing.
            return  toMD5(text+"zyq");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";

    }


    /**
     * 判断是否安装应用 判断APP是否安装
     * @param context  Activity
     * @param packageName 包名
     * return true or false
     */
    public static boolean isInstalled(Context context,String packageName) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if(pinfo != null){
            for (PackageInfo info: pinfo) {
                // Exact package-name match, with the same result as isAvilible but stopping at the
                // first hit.
                if(info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 日期差 计算倒计时方法
     * @param dateTimeStamp 字符串
     * return  ms
     */
    public static Long countDownTime(String dateTimeStamp){
        // When parsing fails, dateTimeStamp returns "" and Long.valueOf("") throws
        // NumberFormatException, so callers get an exception and not 0.
        return Long.valueOf(dateTimeStamp(dateTimeStamp));
    }

    /**
     * 日期格式化为毫秒  "yyyy-MM-dd HH:mm:ss"
     * @param dateTimeStamp 字符串
     * return  ms
     */
    public static String dateTimeStamp(String dateTimeStamp){
        String result = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = format.parse(dateTimeStamp);
            // Milliseconds since the epoch, read in the device's default time zone.
            long timeStemp = d.getTime();
            result = String.valueOf(timeStemp);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保留两位小数
     * @param valuePrice 字符串
     * return  字符串
     */
    public static String keepTwoDecimals(String valuePrice) {

        // A non-numeric string, or one with spaces, throws NumberFormatException; null throws
        // NullPointerException.
        BigDecimal value = new BigDecimal(valuePrice);

        // ROUND_DOWN cuts toward zero with no rounding: "12.349" gives "12.34", "-1.555" gives
        // "-1.55", and "5" gives "5.00".
        return value.setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 获取请求头
     * return Map
     */
    public static Map<String, String> returnMap() {
        // A new map on each call, with a single "accesstoken" header taken from
        // MyApplication.ToKen when called.
        Map<String, String> basicParams = new HashMap<>();
        basicParams.put("accesstoken", MyApplication.ToKen);
        return basicParams;
    }
}
