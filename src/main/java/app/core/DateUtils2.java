package app.core;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time/Date utils
 */
public class DateUtils2 {

  public static String formatDate(Date date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
        StringDecoder.decode(""));
    String dateStr = simpleDateFormat.format(date);
    return dateStr;
  }

  public static String formatNow() {
    Date date = new Date();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
        StringDecoder.decode(""));
    String dateStr = simpleDateFormat.format(date);
    return dateStr;
  }

  public static String formatNowWithPattern(String pattern) {
    String dateStr = "";
    if (TextUtils.isEmpty(pattern)) {
        pattern = StringDecoder.decode("");
    }
    Date date = new Date();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    dateStr = simpleDateFormat.format(date);
    return dateStr;
  }

  /**
   * 判断一个时间是不是今天之前
   */
  public static boolean isBeforeToday(long time) {
    boolean isBefore = true;
    if (time == 0) {
      return isBefore;
    }

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(time);

    int year1 = cal.get(Calendar.YEAR);
    int day1 = cal.get(Calendar.DAY_OF_YEAR);

    cal.setTimeInMillis(System.currentTimeMillis());
    int year2 = cal.get(Calendar.YEAR);
    int day2 = cal.get(Calendar.DAY_OF_YEAR);

    if (year2 > year1 || (year2 == year1 && day2 > day1)) {
      // do nothing
    } else {
      isBefore = false;
    }
    return isBefore;
  }

  /**
   * 判断两个时间是不是同一天
   */
  public static boolean isSameDay(Date date, Date date2) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    Calendar c2 = Calendar.getInstance();
    c2.setTime(date2);
    return c.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
        && c.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
        && c.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * 判断是否在免打扰时间
   * @param startTime 开始时间
   * @param endTime 结束时间
   * @param startDate 开始时间：时间戳
   * @param endDate 结束时间：时间戳
   */
  public static boolean isWithinQuietWindow(String startTime, String endTime, Date startDate,
      Date endDate) {
    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
      return false;
    }

    SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
    Date start = null;
    Date end = null;

    try {
      start = format.parse(startTime);
      end = format.parse(endTime);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    Calendar startTimeCalendar = Calendar.getInstance();
    startTimeCalendar.setTime(start);
    Calendar endTimeCalendar = Calendar.getInstance();
    endTimeCalendar.setTime(end);

    Calendar startCalendar = Calendar.getInstance();
    startCalendar.setTime(startDate);
    Calendar endCalendar = Calendar.getInstance();
    endCalendar.setTime(endDate);

    boolean isSameDay = isSameDay(startDate, endDate);

    if (startTimeCalendar.after(endTimeCalendar)) {
      // 开始时间大于结束时间，说明2天完成一个过程  比如开始时间23:00 结束时间上午9:00

      // 是否同一日期
      if (isSameDay) {
        return true;
      }

      // 不是同一日期的话，检查是不是开始时间和结束时间是明天

      Calendar nextDayCalendar = (Calendar) startCalendar.clone();
      nextDayCalendar.add(Calendar.DAY_OF_MONTH, 1);
      // 检查年 月
      if (nextDayCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)
          && nextDayCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)) {

        if (endCalendar.get(Calendar.DAY_OF_MONTH) == nextDayCalendar.get(Calendar.DAY_OF_MONTH)) {// 确保两个日期是相邻的
          // 如果结束日期的小时数小于结束时间的小时数，则无论分钟如何，都已经在免打扰时间内
          if (endCalendar.get(Calendar.HOUR_OF_DAY) < endTimeCalendar.get(Calendar.HOUR_OF_DAY)) {
            return true;
          } else if (endCalendar.get(Calendar.HOUR_OF_DAY) == endTimeCalendar.get(Calendar.HOUR_OF_DAY)) {// 结束日期的小时等于结束时间
            // 此时比较分钟
            if (endCalendar.get(Calendar.MINUTE) <= endTimeCalendar.get(Calendar.MINUTE)) {
              return true;
            }
          }
        }
      }

    } else {
      return isSameDay;
    }
    return false;
  }

  public static Date parseTime(String time) {
    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
    return sdf.parse(time, new ParsePosition(0));
  }

  public static Date parseDateTime(String time) {
    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
    return sdf.parse(time, new ParsePosition(0));
  }
}
