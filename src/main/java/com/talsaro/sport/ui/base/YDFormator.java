/*
 * Formats numbers, money, paces, durations and dates into display strings through static methods
 * that share two DecimalFormat instances and a set of static strings. Unit texts and the full-date
 * pattern are read from resources once by initCalendar. The static block runs initCalendar when
 * the class loads, and currencyStr and formatMoney with a currency call it again. formatDay needs
 * that setup; the plain decimal and String.format methods do not.
 */
package com.talsaro.sport.ui.base;

import android.content.Context;
import android.content.res.Resources;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.yuebase.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YDFormator {

	private static boolean isChinese = false;

	/**
	 * Returns the unit text loaded by initCalendar for the given currency, or null for any other
	 * constant.
	 */
	public static String currencyStr(Currency cur) {
		initCalendar();
		switch (cur) {
		case kRmb:
			return kMoneyRmb;
		case kDollar:
			return kMoneyDollar;
		default:
			return null;
		}
	}

	/**
	 * Date takes milliseconds, so a value in seconds must be multiplied by 1000 first.
	 */
	public static String formatDay(long timestampInMs) {
		return sDateFormatFullDate.format(new Date(timestampInMs));
	}

	public static String formatDecimal1(float decimal) {
		return sFormat1.format(decimal);
	}

	public static String formatDecimal2(float decimal) {
		return sFormat2.format(decimal);
	}

	/**
	 * Divides by 100 as a float before two-decimal formatting, so 1234 gives "12.34".
	 */
	public static String formatMoney(int fen) {
		return sFormat2.format(fen / 100f);
	}

	/**
	 * Only values above 3600 take the hour form: 3725 gives hour 1, remainder 125, sec 5 and min
	 * 2, so "01h02'05''". 330 gives "05'30''", and exactly 3600 stays as "60'00''".
	 */
	public static String formatPace(long speedInSec) {
		if (speedInSec > 3600) {
			long hour = speedInSec / 3600;
			long min = speedInSec % 3600;
			long sec = min % 60;
			min /= 60;
			return String.format("%1$02dh%2$02d'%3$02d''", hour, min, sec);
		}
		return String.format("%1$02d'%2$02d''", speedInSec / 60, speedInSec % 60);
	}

	/**
	 * Hours are not wrapped, so 90000 gives "25:00:00".
	 */
	public static String formatRecordDuration(long durationInSec) {
		return String.format("%1$02d:%2$02d:%3$02d", durationInSec / 3600, durationInSec % 3600 / 60, durationInSec % 60);
	}

	/**
	 * Drops whole hours, so 3725 gives "02:05".
	 */
	public static String formatShoesRecordDuration(long durationInSec) {
		return String.format("%1$02d:%2$02d", durationInSec % 3600 / 60, durationInSec % 60);
	}

	public static String formatSpeed(float speed) {
		return sFormat1.format(speed);
	}

	/**
	 * Both branches give the same shape; 125 gives "00:02:05".
	 */
	public static String formatWaterMaskDuration(long totalDurationSec) {
		String timeStr;
		long hour = totalDurationSec / 3600;
		if (hour > 0) {
			timeStr = String.format("%1$02d:%2$02d:%3$02d", hour, totalDurationSec % 3600 / 60, totalDurationSec % 60);
		} else {
			timeStr = String.format("%1$02d:%2$02d:%3$02d", 0, totalDurationSec % 3600 / 60, totalDurationSec % 60);
		}
		return timeStr;
	}

	public static String formatWaterMaskTime1(long timestampInMs) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return simpleDateFormat.format(new Date(timestampInMs));
	}

	public static String formatWaterMaskTime2(long timestampInMs) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(new Date(timestampInMs));
	}

	/**
	 * The sInit guard fixes the strings, current year and date pattern at first load, so later
	 * locale changes are not picked up.
	 */
	private static void initCalendar() {
		if (!sInit) {
			sCalendar.setTimeInMillis(System.currentTimeMillis());
			sCurrentYear = sCalendar.get(Calendar.YEAR);

			Context c = ShadowApp.context();
			Resources r = ShadowApp.application().getResources();

			kYear = r.getString(R.string.in_year);
			kMonth = r.getString(R.string.in_month);
			kDay = r.getString(R.string.in_day);

			kAm = r.getString(R.string.in_am);
			kPm = r.getString(R.string.in_pm);

			kMoneyRmb = r.getString(R.string.in_unit_rmb);
			kMoneyDollar = r.getString(R.string.in_unit_dollar);

			sInit = true;
			String country = Locale.getDefault().getCountry();
			sIsChina = country.equals(Locale.CHINA.getCountry());
			
			isChinese = false;
			String locale = Locale.getDefault().getCountry();
			if (locale.equals(Locale.CHINA.getCountry())) {
				isChinese = true;
			} else if (locale.equals(Locale.CHINESE.getCountry())) {
				isChinese = true;
			}

			// formatDay reads this pattern, so it must stay inside the one-time setup.
			sDateFormatFullDate = new SimpleDateFormat(c.getString(R.string.in_format_date_full_day));
		}
	}

	public static String formatDecimal1(double decimal) {
		return sFormat1.format(decimal);
	}

	public static String formatDecimal2(double decimal) {
		return sFormat2.format(decimal);
	}

	/**
	 * The rmb unit goes after the amount and the dollar unit before it, by the argument order to
	 * StrUtil.linkObjects.
	 */
	public static String formatMoney(int fen, Currency cur) {
		initCalendar();
		switch (cur) {
		case kRmb:
			return StrUtil.linkObjects(sFormat2.format(fen / 100f), kMoneyRmb);
		case kDollar:
			return StrUtil.linkObjects(kMoneyDollar, sFormat2.format(fen / 100f));
		default:
			return null;
		}
	}

	public static String formatPace(double dis, long timeInSec) {
		// Gives seconds per 1000 units of dis: dis 5000 and 1650 s give 330, shown as "05'30''". A
		// zero dis makes the quotient infinite, and the cast yields Long.MAX_VALUE.
		long speedInSec = (long) (1000 * timeInSec / dis);
		if (speedInSec > 3600) {
			long hour = speedInSec / 3600;
			long min = speedInSec % 3600;
			long sec = min % 60;
			min /= 60;
			return String.format("%1$02dh%2$02d'%3$02d''", hour, min, sec);
		}
		return String.format("%1$02d\'%2$02d\'\'", speedInSec / 60, speedInSec % 60);
	}

	/**
	 * The 0 keeps a leading digit, so 0.5 prints "0.5", and separators follow the default locale.
	 */
	private static final DecimalFormat sFormat1 = new DecimalFormat("#0.0");

	private static final DecimalFormat sFormat2 = new DecimalFormat("#0.00");

	/** 日月称呼 */
	private static String kYear;

	private static String kMonth;

	private static String kDay;

	/** 上午 */
	private static String kAm;

	/** 下午 */
	private static String kPm;

	/** 单位描述 */
	private static String kMoneyRmb;

	private static String kMoneyDollar;

	/** 辅助用于计算时间 */
	private static Calendar sCalendar = Calendar.getInstance();

	/** 当前年 */
	private static int sCurrentYear = 0;

	/** 是否初始化过 */
	private static boolean sInit = false;

	/** 区域判断 */
	private static boolean sIsChina = false;

	private static SimpleDateFormat sDateFormatFullDate;

	static {
		// Runs after the field initializers above, since static initialization follows textual
		// order.
		initCalendar();
	}

}
