package app.core;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/** 广告频控：按天、按广告位计数。 */
public class FrequencyController {
    public static final Map<String, FrequencyController> instances = 
        new ConcurrentHashMap<String, FrequencyController>();
    
    public final CappingConfig config;
    public JSONArray records;

    public FrequencyController(CappingConfig limit) {
        this.config = limit;
    }

    public static FrequencyController getInstance(CappingConfig limiter) {
        if (instances.containsKey(limiter.id)) {
            return instances.get(limiter.id);
        }
        FrequencyController controller = new FrequencyController(limiter);
        instances.put(limiter.id, controller);
        return controller;
    }
	
    public boolean canDisplay(AdUnit slot) {
        // 数据隐私阻止展示
        if (PrivacyState.getInstance().isRestricted()) {
            return false;
        }
        // 已达全局上限
        if (isCapped(slot.id)) {
            return false;
        }
        
        long millis = System.currentTimeMillis();
        long last = PrefsStore4.getInstance().getLong(StringDecoder.decode("") + slot.id, 0L);
        
        long duration = Limits.unitCooldownSeconds*1000L;
        
        // 小于广告间隔(按秒计算)
        if (millis-last < duration) {
            return false;
        }
        
        int today = Calendar.getInstance().getTime().getDay();
        int logDay = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + slot.id, 0);
        int logTimes = 0;
        
        if (logDay == today) {
            // 记录的就是今天
            logTimes = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + slot.id, 0);
        } else {
            // 重置天数、展示次数
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + slot.id, 0);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + slot.id, today);
        }
        
        // 超过每日最多次数
        if (logTimes >= Limits.unitDailyLimit) {
            return false;
        }
        
        return true;
    }
	
    
    public boolean isInSchedule(TimeWindow[] timePeriods) {
        Date date = Calendar.getInstance().getTime();
        int weekday = date.getDay();
        int h = date.getHours();
        int m = date.getMinutes();
        
        // 只看第一个与当天星期相同的时间段
        for (TimeWindow period: timePeriods) {
            if (period.weekday != weekday) {
                continue;
            }
            int minutes = h * 60 + m;
            int start = period.startHour * 60 + period.startMinute; 
            int e = period.endHour * 60 + period.endMinute; 
            return (minutes>=start && minutes<=e);
        }
        return false;
    }
	
	/**
	 * 增加当日计数
	 */
	public void incrementCount() {
	    if (this.isBlocked()) {
            int count = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + this.config.recordsKey, 0);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + this.config.recordsKey, count+1);
	    }
	}
    

    public void recordImpression(AdUnit slot) {
        // 更新展示次数与时间戳
        if (this.canDisplay(slot)) {
            int count = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + slot.id, 0);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + slot.id, count+1);
            PrefsStore4.getInstance().putLong(StringDecoder.decode("") + slot.id, System.currentTimeMillis());
        }
    }
    
    /**
     * 距上次已超过最小间隔且当日次数未达上限时返回true
     */
    public boolean isBlocked() {
        
        // 距上次是否超过最小间隔
        long logtime = PrefsStore4.getInstance().getLong(StringDecoder.decode("") + this.config.recordsKey, 0L);
        
        long millis = System.currentTimeMillis();
        long duration = Limits.minIntervalSeconds*1000;

        if (millis-logtime > duration==false) {
            // 上次时间间隔太短
            return false;
        }
        int today = Calendar.getInstance().getTime().getDay();
        int logDay = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + this.config.recordsKey, 1);
        
        int logTimes = 0;
        if (today == logDay) {
            // 记录的就是今天
            logTimes = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + this.config.recordsKey, 0);
        } else {
            // 重置天数、展示次数
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + this.config.recordsKey, today);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + this.config.recordsKey, 0);
        }
        
        if (TextUtils.equals(this.loadRecordsJson(), StringDecoder.decode(""))) {
            return true;
        }
        
        // 超过每日最多次数
        if (logTimes >= Limits.dailyLimit) {
            return false;
        }
      
        return true;
    }
	
    public static boolean isCapped(String key) {
        int stamp = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + key, 0);
        int today = DayOfYear.today();
        
        int count = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + key, 0);
        if (stamp != today){
            // 非今天，重置
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + key, today);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + key, 0);
            return Limits.globalLimit<=0;
        }
        return Limits.globalLimit<=count;
    }
    
    public static void recordShown(String key) {
        int day = DayOfYear.today();
        if (isCapped(key) == false) {
            int count = PrefsStore4.getInstance().getInt(StringDecoder.decode("") + key, 0);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + key, day);
            PrefsStore4.getInstance().putInt(StringDecoder.decode("") + key, count+1);
        }
    }
    
    
    public static boolean canShow(AdUnit slot) {
        String ckey = StringDecoder.decode("") + slot.id;
        int day = PrefsStore4.getInstance().getInt(ckey, 0);
        int today = DayOfYear.today();
        if (day == today) {
            return false;
        }
        String keys = PrefsStore4.getInstance().getString(StringDecoder.decode(""), "");
        if (!TextUtils.isEmpty(keys)) {
            return keys.contains(slot.id)==false;
        }
        
        return true;
    }
    
    public static void clearAll() {
        PrefsStore4.getInstance().putString(StringDecoder.decode(""), "");
    }
    public static void resetDailyCount() {
        PrefsStore4.getInstance().putInt(StringDecoder.decode(""), 0);
    }
    
    public static void recordEvent(String dimid) {
        int count = PrefsStore4.getInstance().getInt(StringDecoder.decode(""), 0);
        PrefsStore4.getInstance().putInt(StringDecoder.decode(""), count+1);
        long timestamp = System.currentTimeMillis();
        PrefsStore4.getInstance().putLong(StringDecoder.decode(""), timestamp);
        PrefsStore4.getInstance().putInt(StringDecoder.decode("") + dimid, DayOfYear.today());
    }
    
    public static void appendUnitKey(AdUnit slot) {
        String keys = PrefsStore4.getInstance().getString(StringDecoder.decode(""), "");
        keys = keys + slot.id;
        PrefsStore4.getInstance().putString(StringDecoder.decode(""), keys);
    }
    
    public static Pair<String, Boolean> checkGlobalAllowance() {
        long last = PrefsStore4.getInstance().getLong(StringDecoder.decode(""), 0L);
        long diff = System.currentTimeMillis()-last;
        double trigger = Math.random()*100;
        // 与当天不符，重置次数
        int today = DayOfYear.today();
        Calendar lastTime = Calendar.getInstance();
        lastTime.setTimeInMillis(last);
        if (lastTime.get(Calendar.DAY_OF_YEAR) != today) {
            FrequencyController.resetDailyCount();
        }
        
        boolean limitAllow = PrefsStore4.getInstance().getInt(StringDecoder.decode(""), 0) < Limits.sessionLimit;
        boolean timeAllow = diff > Limits.cooldownMinutes*60L*1000L;
        boolean chanceAllow = trigger <= Limits.sampleChance;
        // 隐私受限时不投放
        boolean restrictAllow = PrivacyState.getInstance().isRestricted()==false;
        
        boolean allow = limitAllow && timeAllow && chanceAllow && restrictAllow;
        String message;
        boolean result = false;
        if (allow) {
            result = true;
            message = "";
        } else {
            if (!limitAllow) {
            	message = StringDecoder.decode("");
            } else if (!timeAllow) {
            	message = StringDecoder.decode("");
            } else if (!chanceAllow) {
            	message = StringDecoder.decode("");
            } else {
            	message = StringDecoder.decode("");
            }
        }
        return Pair.create(message, result);
    }
    
    public void setRecords(JSONArray records) {
        this.records = records;
        PrefsStore4.getInstance().putString(StringDecoder.decode("") + this.config.recordsKey, records.toString());
    }
    
    public String loadRecordsJson() {
        return PrefsStore4.getInstance().getString(StringDecoder.decode("") + this.config.recordsKey, StringDecoder.decode(""));
    }
    
    public JSONArray getRecords() {
        if (this.records != null) {
            return this.records;
        }
        try {
            return new JSONArray(this.loadRecordsJson());
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
