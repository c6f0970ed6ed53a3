/*
 * Gathers identifiers and attributes of the running device and of the host app into one lazily
 * created shared instance, and exposes them through plain getters and setters. init reads or
 * creates a persisted random UUID and a first-start time in private SharedPreferences. It then
 * queries PackageManager, TelephonyManager, Wi-Fi or a spawned process, Build, Settings.Secure and
 * display metrics, and last derives soleId from the collected values. The expected order is
 * getInstance, then init with a non-null Context, and only then checkPermission, getSdcardState or
 * any getter that should return collected data. Preference keys, permission names, log tags and
 * toString labels are read from a static string table filled when the class initializes.
 */
package cn.jiguang.share.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jiguang.share.android.net.ReflectionUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * All collected state lives in instance fields of the single instance. Fields stay null or zero
 * until init runs, and init overwrites any values given earlier through the setters.
 */
public class DeviceInfo {

    /**
     * Opened by init under the name strings[3]. commitString writes nothing while this is null, so
     * commits made before init are dropped.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * UUID
     */
    private String uuid;
    /**
     * install 时间
     */
    private String installTime;
    /**
     * Milliseconds since the epoch as a decimal string, recorded the first time init finds no
     * stored value and read back from preferences on later runs, so it survives restarts.
     */
    private String firstStartTime;
    /**
     * Never null after init, because a missing or failing Settings.Secure lookup is replaced by
     * the empty string.
     */
    private String androidId;
    /**
     * Empty rather than null after init, because init passes an empty default to readMacAddress.
     */
    private String mac_address;
    /**
     * Hex digest of the app's first signing signature; it stays null when readSignature finds no
     * matching package.
     */
    private String signature;
    private String device;
    private String model;
    private String pkgname;
    private int versionCode;
    /**
     * At most 30 characters after init; see the truncation in loadPackageInfo.
     */
    private String versionName;
    private String appname;
    /**
     * Screen size in pixels from DisplayMetrics; it stays 0 if init found no metrics.
     */
    private int width;
    private int height;
    private String osRelease;
    /**
     * Result of invokeReflective, or its default strings[11] when that reflective lookup fails.
     */
    private String baseband;
    private String os;
    private String osVersion;
    /**
     * Copy of the first non-empty identifier, chosen by resolveSoleId at the end of init.
     */
    private String soleId;
    private String timezone;
    private String language;
    /**
     * init does not fill this field; only setNetType changes it, so otherwise it stays null.
     */
    private String netType;
    /**
     * Empty string rather than null after init when the device id is unavailable or refused.
     */
    private String imei;

    /**
     * 单例
     */
    private static DeviceInfo instance;
    /**
     * Set only at the very end of init, so an exception partway through leaves it false and a
     * later init call collects everything again.
     */
    private transient AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Kept from init for checkPermission, which takes no Context parameter of its own.
     */
    private Context context;

    /**
     * Private, so instances come only from getInstance.
     */
    private DeviceInfo() {
        super();
    }

    /**
     * Returns null when the package manager cannot find this package. init then skips the label
     * lookup and leaves appname null.
     */
    private static ApplicationInfo loadApplicationInfo(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(strings[3], strings[19], e);
        }

        return null;
    }


    /**
     * Precedence is MAC address, then IMEI, then Android ID, then UUID. For example, with
     * mac_address "" and imei "" but androidId "abc", the result is "abc". Because init always
     * leaves a non-empty uuid, the result after init is never empty.
     */
    private String resolveSoleId() {
        if (!TextUtils.isEmpty(mac_address)) {
            return mac_address;
        }
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return uuid;
    }


    /**
     * Calls, by reflection, a two-String method on a class loaded through the app's class loader,
     * and returns its String result or def on failure.
     */
    private static String invokeReflective(Context context, String key,
            String def) {

        String result = def;
        try {
            ClassLoader cl = context.getClassLoader();
            Class c = cl.loadClass(strings[0] );
            Method method = c.getMethod(strings[1], new Class[] { String.class, String.class });
            // The Class object is passed as receiver, which a static method ignores; key and def
            // become the two String arguments.
            result = (String) method.invoke(c, new Object[] { new String(key),
                    new String(def) });
        } catch (IllegalArgumentException illegal) {
            // Only IllegalArgumentException escapes. Every other failure, such as a missing class
            // or method or a failed cast, leaves result equal to def.
            throw illegal;
		} catch (Exception e) {
        }
        return result;
    }

    /**
     * Hashes the string with the digest algorithm named by strings[5] and returns the digest as
     * lowercase hex. Any exception is logged and turns into an empty result.
     */
    private static String md5Hex(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(strings[5]);
            // Each char becomes one byte holding its low 8 bits, so the input is hashed as one
            // byte per character.
            byte[] bstr = new byte[str.toCharArray().length];
            char[] _str = str.toCharArray();
            for (int m = 0; m < _str.length; m++) {
                bstr[m] = (byte) _str[m];
            }
            byte[] digest = messageDigest.digest(bstr);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking gives 0 to 255, and values below 0x10 get a leading zero so every byte
                // yields exactly two hex digits. For example, 0x0A gives 0a and 0xAB gives ab, so
                // the text is twice as long as the digest.
                int b = 0xFF & digest[i];
                if (b < 0x10) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(b));
            }

            return buffer.toString();
        } catch (Exception e) {
            Log.d(strings[3], strings[4]);
        }
        // Reached only after an exception; init stores this empty string as the signature in that
        // case.
        return "";
    }

    /**
     * Asks PackageManager whether the named permission is granted to this app's own package name.
     */
    private static boolean hasPermission(Context context, String permission) {

        int i = context.getPackageManager().checkPermission(permission,
                context.getPackageName());
        if (i == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    /**
     * Returns the Wi-Fi MAC address text, or a fallback when it cannot be read. The Android
     * version decides which source is used.
     */
    private static String readMacAddress(Context context,
            String defaultMacAddress) {
        // Below Android 6.0 the address comes from the current Wi-Fi connection, after a
        // permission check on strings[15]. A missing permission, an empty address or any exception
        // returns defaultMacAddress.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!hasPermission(context, strings[15])) {
                return defaultMacAddress;
            }

            String realMacAddress;
            try {
                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(strings[13]);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                realMacAddress = wifiInfo.getMacAddress();
                if (TextUtils.isEmpty(realMacAddress)) {
                    return defaultMacAddress;
                }
            } catch (Exception ex) {
                return defaultMacAddress;
            }

            return realMacAddress;
        } else {
            // On this branch defaultMacAddress is not used: a failure or empty output returns the
            // empty string.
            String macSerial = "";
            InputStreamReader ir = null;
            LineNumberReader input = null;
            try {
                // Starts the external command strings[14] and reads its standard output as text.
                Process pp = Runtime.getRuntime().exec(
                        strings[14]);
                ir = new InputStreamReader(pp.getInputStream());
                input = new LineNumberReader(ir);

                // Only the first output line is read, and surrounding whitespace is trimmed from
                // it.
                String str = input.readLine();
                if (!TextUtils.isEmpty(str)) {
                        macSerial = str.trim();// 去空格
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Both readers are closed even after a failure, and each close failure is only
                // printed.
                if (ir != null) {
                    try {
                        ir.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            return macSerial;
        }
    }

    /**
     * Copies versionCode, versionName and the first install time of this package into the fields.
     */
    private void loadPackageInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            // firstInstallTime is in milliseconds since the epoch; concatenating it with an empty
            // string gives its decimal form.
            installTime = packageInfo.firstInstallTime + "";
            int iMaxLength = 30;
            // Longer names are cut to their first 30 characters, so a 45-character name keeps
            // characters 0 to 29.
            if (versionName.length() > iMaxLength) {
                versionName = versionName.substring(0, iMaxLength);
            }
        } catch (Exception e) {
            Logger.d(strings[3], strings[20]);
        }
    }

    /**
     * Lists every installed package with signatures and picks this app's entry by package name. It
     * returns the character form of that entry's first signature, or null if no entry matches.
     */
    private String readSignature(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);

        for (PackageInfo info : packageInfos) {
            if (info.packageName.equals(context.getPackageName())) {
                return info.signatures[0].toCharsString();
            }
        }

        return null;
    }

    /**
     * Same PackageManager check as hasPermission, but fixed to the permission named by
     * strings[44]. getImei calls it before it touches TelephonyManager.
     */
    private static boolean hasPhoneStatePermission(Context context) {

        int i = context.getPackageManager().checkPermission(
                strings[44], context.getPackageName());
        if (i == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    /**
     * Removes every match of the pattern strings[6] from the input. A null or empty input returns
     * the empty string, and the pattern is compiled again on each call.
     */
    public static String filterSpecialCharacter(String inString) {
        if (TextUtils.isEmpty(inString)) {
            return "";
        }
        Pattern p = Pattern.compile(strings[6]);

        Matcher m = p.matcher(inString);
        return m.replaceAll("");
    }

    /**
     * Returns the telephony device id, or the empty string when the permission is missing, the id
     * is null or a SecurityException is thrown.
     */
    public static String getImei(Context mContext) {
        if (hasPhoneStatePermission(mContext)) {
            TelephonyManager telephonyManager = (TelephonyManager) mContext
                    .getSystemService(strings[2]);
            try {
                String imei = telephonyManager.getDeviceId();
                if (imei != null) {
                    return imei;
                }
            } catch (SecurityException e) {
                // Android 10 and later refuse the device id to ordinary apps even with the permission.
            }
        }
        return "";
    }

    /**
     * Creates the instance on the first call but does not initialize it; callers still need to
     * call init with a Context.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * Reports whether a permission is granted, using the Context stored by init, so it is meant to
     * be called after init.
     */
    public boolean checkPermission(String permission) {
        boolean hasPermission = true;
        int i;
        // From Android 6.0, the method named by strings[18] is called on the stored context
        // through ReflectionUtil. If that call throws or returns null, i stays -1 and the
        // permission counts as denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            i = -1;
            try {
                ReflectionUtil.lookup(""+strings[17]);
                Integer result = (Integer) ReflectionUtil.invokeMethod(this.context, ""+strings[18], new Object[]{permission});
                if (result != null) {
                    i = result;
                }
            } catch (Throwable th) {
                Logger.d(strings[3],strings[16]+ th.getMessage());
            }
        } else {
            // Below 6.0 the check uses PackageManager with getPkgname(), which init fills with the
            // context's package name.
            i = this.context.getPackageManager().checkPermission(permission, getPkgname());
        }
        // Any result other than PERMISSION_GRANTED, including the -1 fallback, means denied.
        if (i != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
        }
        return hasPermission;
    }

    /**
     * apply writes to disk in the background, while later reads of these preferences see the new
     * value at once.
     */
    public void commitString(String key, String value) {
        if (mSharedPreferences != null) { // 安全过滤
            SharedPreferences.Editor sp = mSharedPreferences.edit();
            sp.putString(key, value);
            sp.apply();
        }
    }

    public String getAndroid_id() {
        return androidId;
    }

    public String getAppname() {
        return appname;
    }

    public String getBaseband() {
        return baseband;
    }

    public String getDevice() {
        return device;
    }


    public String getFirstStartTime() {
        return firstStartTime;
    }

    public int getHeight() {
        return height;
    }

    /**
     * @return the imei
     */
    public String getImei() {
        return imei;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getLanguage() {
        return language;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getModel() {
        return model;
    }

    public String getNetType() {
        return netType;
    }

    public String getOs() {
        return os;
    }

    public String getOsRelease() {
        return osRelease;
    }

    public String getOsVersion() {
        return osVersion;
    }



    /**
     * @return the pkgname
     */
    public String getPkgname() {
        return pkgname;
    }

    /**
     * Absolute path of the primary external storage directory, read fresh on each call.
     */
    public String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * True only when checkPermission grants strings[46] and the external storage state equals
     * strings[47]. Any Throwable on the way is logged and yields false.
     */
    public boolean getSdcardState() {
        boolean sdcardState = false;
        try {
            if (checkPermission(
                    strings[46])
                    && strings[47].equals(Environment.getExternalStorageState())) {
                sdcardState = true;
            }
            return sdcardState;
        } catch (Throwable e) {
            Logger.w(strings[3],strings[45] + e.getMessage());
            return false;
        }
    }

    public String getSignature() {
        return signature;
    }

    public String getSoleId() {
        return soleId;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }


    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getWidth() {
        return width;
    }

    public SharedPreferences getmSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * Collects all values once per instance. Later calls return at once and do not refresh
     * anything until setInit(false) clears the flag.
     */
    public void init(Context context) {
        // A null context is ignored silently, and the instance stays uninitialized.
        if (initialized.get() || context == null) {
            return;
        }
        this.context = context;

        // Must come first, because the UUID and first-start time below are read from and committed
        // to these preferences.
        mSharedPreferences = context.getSharedPreferences(strings[3],
                Context.MODE_PRIVATE);
        uuid =  mSharedPreferences.getString(strings[8], "");

        // A new random UUID is generated and stored only when none is saved, so the same value is
        // returned on every later launch while the app's data is kept.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            commitString(strings[8], uuid);
        }

        firstStartTime = mSharedPreferences.getString(strings[9], "");
        if (TextUtils.isEmpty(firstStartTime)) {
            firstStartTime = System.currentTimeMillis() + "";
            commitString(strings[9], firstStartTime);
        }

        // appname becomes the label shown for the application, and stays null if the application
        // info cannot be loaded.
        ApplicationInfo applicationInfo = loadApplicationInfo(context);
        if (applicationInfo != null) {
            appname = context.getPackageManager()
                    .getApplicationLabel(applicationInfo).toString();
        }
        loadPackageInfo(context);

        imei = getImei(context);

        mac_address = readMacAddress(context, "");
        // The signature is hashed only when one was found; otherwise the field keeps its previous
        // value, null on a first run.
        String tmpSignature = readSignature(context);
        if (!TextUtils.isEmpty(tmpSignature)) {
            signature = md5Hex(tmpSignature);
        }
        pkgname = context.getPackageName();
        osRelease = Build.VERSION.RELEASE;
        language = context.getResources().getConfiguration().locale
                .getLanguage();
        // false selects the standard-time name and SHORT the abbreviated form, independent of
        // whether daylight time is in effect.
        timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        // API level as a decimal string; for example, level 23 becomes "23".
        osVersion = Build.VERSION.SDK_INT + "";
        os = strings[7];
        model = Build.MODEL;
        device = Build.DEVICE;

        // Uses strings[12] as the key and strings[11] as the fallback result when the reflective
        // call fails.
        baseband = invokeReflective(context, strings[12], strings[11]);
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), strings[10]);
        } catch (Exception e) {

        }
        // Normalizes a null Android ID to the empty string so that resolveSoleId and the getters
        // see "" rather than null.
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }

        // widthPixels and heightPixels reflect the current orientation, so the two values can swap
        // when init runs in another orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm != null) {
            width = dm.widthPixels;
            height = dm.heightPixels;
        }

        // Must run after mac_address, imei, androidId and uuid are all set, since resolveSoleId
        // picks the first non-empty one of them.
        soleId = resolveSoleId();

        // Set last, so isInit turns true only after every field above has been filled.
        initialized.set(true);
    }

    /**
     * True once init has completed, or after setInit(true).
     */
    public boolean isInit() {
        return initialized.get();
    }

    /**
     * @param android_id
     *            the android_id to set
     */
    public void setAndroid_id(String android_id) {
        this.androidId = android_id;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setBaseband(String baseband) {
        this.baseband = baseband;
    }

    /**
     * @param device the device to set
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * @param firstStartTime
     *            the firstStartTime to set
     */
    public void setFirstStartTime(String firstStartTime) {
        this.firstStartTime = firstStartTime;
    }

    /**
     * @param height
     *            the height to set
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * @param imei
     *            the imei to set
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * @param init
     *            the init to set
     */
    public void setInit(boolean init) {
        // Passing false lets the next init call collect all values again. Passing true makes init
        // return early even if nothing was collected.
        this.initialized.set(init);
    }

    /**
     * @param installTime
     *            the installTime to set
     */
    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    /**
     * @param language
     *            the language to set
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * @param mac_address
     *            the mac_address to set
     */
    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    /**
     * @param model the model to set
     */
    public void setModel(String model) {
        this.model = model;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }


    /**
     * @param os
     *            the os to set
     */
    public void setOs(String os) {
        this.os = os;
    }

    /**
     * @param osRelease
     *            the osRelease to set
     */
    public void setOsRelease(String osRelease) {
        this.osRelease = osRelease;
    }

    /**
     * @param osVersion
     *            the osVersion to set
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * @param pkgname
     *            the pkgname to set
     */
    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    /**
     * @param signature
     *            the signature to set
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * @param soleId
     *            the soleId to set
     */
    public void setSoleId(String soleId) {
        this.soleId = soleId;
    }

    /**
     * @param timezone
     *            the timezone to set
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * @param uuid
     *            the uuid to set
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @param versionCode
     *            the versionCode to set
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * @param versionName
     *            the versionName to set
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * @param width
     *            the width to set
     */
    public void setWidth(int width) {
        this.width = width;
    }


    /**
     * Replaces the preferences that commitString writes to; init replaces them again while the
     * flag is false.
     */
    public void setmSharedPreferences(SharedPreferences mSharedPreferences) {
        this.mSharedPreferences = mSharedPreferences;
    }

    /**
     * @return the json
     */
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();

        return jsonObject;
    }

    /**
     * @return the map
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();

        return map;
    }

    /**
     * Each field follows its label from the string table, in a fixed order. Null fields such as an
     * unset netType print as the text null.
     */
    @Override
    public String toString() {
        return strings[33] + appname
                + "" + strings[42] + pkgname
                + "" + strings[35] + signature
                + "" + strings[26] + osRelease
                + "" + strings[30] + model
                + "" + strings[25] + baseband
                + "" + strings[39] + device
                + "" + strings[27] + width
                + strings[24] + height
                + strings[43] + androidId
                + "" + strings[31] + imei
                + "" + strings[36] + mac_address
                + "" + strings[29] + netType
                + "" + strings[23] + versionCode
                + strings[37] + versionName
                + "" + strings[28] + uuid
                + "" + strings[41] + soleId
                + "" + strings[34] + os
                + "" + strings[21] + osVersion
                + "" + strings[32] + timezone
                + "" + strings[38] + language
                + "" + strings[40] + installTime
                + "" +strings[22] + firstStartTime + "";
    }

    /**
     * Filled once by the static block below during class initialization. The JVM finishes that
     * step before any method or constructor of this class runs, so the field's place at the end of
     * the class does not matter.
     */
    private static final String[] strings;

    // Decodes the XOR-obfuscated string table (key cycles over five values).
    static {
        // Holds 48 entries, indexed 0 to 47 as used throughout the class.
        String[] decoded = new String[48];
        String encoded = "";
        // step starts at -1, so the first completed entry goes to the default branch, which stores
        // slot 0 and sets step 0. Each later case stores the current slot and moves on, until case
        // 46 stores slot 47 and leaves the loop.
        int step = -1;
        int slot = 0;
        decode:
        while (true) {
            // Each outer pass takes the current encoded text, rewrites its characters in place and
            // stores the result in the current slot.
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            boolean xorPending = length <= 1;
            while (true) {
                if (xorPending) {
                    int keyIndex = pos;
                    while (true) {
                        char c = chars[pos];
                        // The constant XORed into a character depends on its position modulo 5, so
                        // the same character is changed differently at different positions.
                        int shift = keyIndex % 5;
                        chars[pos] = (char) (c ^ (shift != 0 ? shift != 1 ? shift != 2 ? shift != 3 ? 53 : 72 : 22 : 119 : 43));
                        keyIndex++;
                        // The inner loop stops after one character; pos then moves to the next
                        // index, and the length check below decides whether more characters
                        // remain.
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    xorPending = false;
                    continue;
                }
                // Once every character has been processed, the finished text is stored and the
                // state advances to the next slot.
                if (length <= pos) {
                    // intern returns the pooled canonical String, so equal entries in the table
                    // share one instance.
                    String value = new String(chars).intern();
                    switch (step) {
                        case 0:
                            decoded[slot] = value;
                            encoded = "";
                            step = 1;
                            slot = 2;
                            continue decode;
                        case 1:
                            decoded[slot] = value;
                            encoded = "";
                            step = 2;
                            slot = 3;
                            continue decode;
                        case 2:
                            decoded[slot] = value;
                            encoded = "";
                            step = 3;
                            slot = 4;
                            continue decode;
                        case 3:
                            decoded[slot] = value;
                            encoded = "";
                            step = 4;
                            slot = 5;
                            continue decode;
                        case 4:
                            decoded[slot] = value;
                            encoded = "";
                            step = 5;
                            slot = 6;
                            continue decode;
                        case 5:
                            decoded[slot] = value;
                            encoded = "";
                            step = 6;
                            slot = 7;
                            continue decode;
                        case 6:
                            decoded[slot] = value;
                            encoded = "";
                            step = 7;
                            slot = 8;
                            continue decode;
                        case 7:
                            decoded[slot] = value;
                            encoded = "";
                            step = 8;
                            slot = 9;
                            continue decode;
                        case 8:
                            decoded[slot] = value;
                            encoded = "";
                            step = 9;
                            slot = 10;
                            continue decode;
                        case 9:
                            decoded[slot] = value;
                            encoded = "";
                            step = 10;
                            slot = 11;
                            continue decode;
                        case 10:
                            decoded[slot] = value;
                            encoded = "";
                            step = 11;
                            slot = 12;
                            continue decode;
                        case 11:
                            decoded[slot] = value;
                            encoded = "";
                            step = 12;
                            slot = 13;
                            continue decode;
                        case 12:
                            decoded[slot] = value;
                            encoded = "";
                            step = 13;
                            slot = 14;
                            continue decode;
                        case 13:
                            decoded[slot] = value;
                            encoded = "";
                            step = 14;
                            slot = 15;
                            continue decode;
                        case 14:
                            decoded[slot] = value;
                            encoded = "";
                            step = 15;
                            slot = 16;
                            continue decode;
                        case 15:
                            decoded[slot] = value;
                            encoded = "";
                            step = 16;
                            slot = 17;
                            continue decode;
                        case 16:
                            decoded[slot] = value;
                            encoded = "";
                            step = 17;
                            slot = 18;
                            continue decode;
                        case 17:
                            decoded[slot] = value;
                            encoded = "";
                            step = 18;
                            slot = 19;
                            continue decode;
                        case 18:
                            decoded[slot] = value;
                            slot = 20;
                            encoded = "";
                            step = 19;
                            continue decode;
                        case 19:
                            decoded[slot] = value;
                            slot = 21;
                            encoded = "";
                            step = 20;
                            continue decode;
                        case 20:
                            decoded[slot] = value;
                            encoded = "";
                            step = 21;
                            slot = 22;
                            continue decode;
                        case 21:
                            decoded[slot] = value;
                            slot = 23;
                            encoded = "";
                            step = 22;
                            continue decode;
                        case 22:
                            decoded[slot] = value;
                            slot = 24;
                            encoded = "";
                            step = 23;
                            continue decode;
                        case 23:
                            decoded[slot] = value;
                            slot = 25;
                            encoded = "";
                            step = 24;
                            continue decode;
                        case 24:
                            decoded[slot] = value;
                            slot = 26;
                            encoded = "";
                            step = 25;
                            continue decode;
                        case 25:
                            decoded[slot] = value;
                            slot = 27;
                            encoded = "";
                            step = 26;
                            continue decode;
                        case 26:
                            decoded[slot] = value;
                            slot = 28;
                            encoded = "";
                            step = 27;
                            continue decode;
                        case 27:
                            decoded[slot] = value;
                            slot = 29;
                            encoded = "";
                            step = 28;
                            continue decode;
                        case 28:
                            decoded[slot] = value;
                            slot = 30;
                            encoded = "";
                            step = 29;
                            continue decode;
                        case 29:
                            decoded[slot] = value;
                            slot = 31;
                            encoded = "";
                            step = 30;
                            continue decode;
                        case 30:
                            decoded[slot] = value;
                            slot = 32;
                            encoded = "";
                            step = 31;
                            continue decode;
                        case 31:
                            decoded[slot] = value;
                            slot = 33;
                            encoded = "";
                            step = 32;
                            continue decode;
                        case 32:
                            decoded[slot] = value;
                            slot = 34;
                            encoded = "";
                            step = 33;
                            continue decode;
                        case 33:
                            decoded[slot] = value;
                            slot = 35;
                            encoded = "";
                            step = 34;
                            continue decode;
                        case 34:
                            decoded[slot] = value;
                            slot = 36;
                            encoded = "";
                            step = 35;
                            continue decode;
                        case 35:
                            decoded[slot] = value;
                            slot = 37;
                            encoded = "";
                            step = 36;
                            continue decode;
                        case 36:
                            decoded[slot] = value;
                            slot = 38;
                            encoded = "";
                            step = 37;
                            continue decode;
                        case 37:
                            decoded[slot] = value;
                            slot = 39;
                            encoded = "";
                            step = 38;
                            continue decode;
                        case 38:
                            decoded[slot] = value;
                            slot = 40;
                            encoded = "";
                            step = 39;
                            continue decode;
                        case 39:
                            decoded[slot] = value;
                            slot = 41;
                            encoded = "";
                            step = 40;
                            continue decode;
                        case 40:
                            decoded[slot] = value;
                            slot = 42;
                            encoded = "";
                            step = 41;
                            continue decode;
                        case 41:
                            decoded[slot] = value;
                            encoded = "";
                            step = 42;
                            slot = 43;
                            continue decode;
                        case 42:
                            decoded[slot] = value;
                            slot = 44;
                            encoded = "";
                            step = 43;
                            continue decode;
                        case 43:
                            decoded[slot] = value;
                            slot = 45;
                            encoded = "";
                            step = 44;
                            continue decode;
                        case 44:
                            decoded[slot] = value;
                            slot = 46;
                            encoded = "";
                            step = 45;
                            continue decode;
                        case 45:
                            decoded[slot] = value;
                            slot = 47;
                            encoded = "";
                            step = 46;
                            continue decode;
                        case 46:
                            decoded[slot] = value;
                            // The last slot is filled, so the labeled loop ends here rather than
                            // starting another pass.
                            break decode;
                        default:
                            decoded[slot] = value;
                            encoded = "";
                            step = 0;
                            slot = 1;
                            continue decode;
                    }
                }
                xorPending = true;
            }
        }
        // The fully filled table is published to the final field only after every slot has been
        // written.
        strings = decoded;
    }

}
