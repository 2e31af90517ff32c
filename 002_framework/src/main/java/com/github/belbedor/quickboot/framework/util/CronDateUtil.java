package com.github.belbedor.quickboot.framework.util;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Cron date param util;
 * It's used for custom date convert to cron date, because cron date format is special.
 *
 */
public class CronDateUtil {

	/**
	 * Fields run from seconds to year, with '?' filling the day-of-week slot, so one date maps to
	 * one moment.
	 */
	public static final String CRON = "ss mm HH dd MM ? yyyy";

	/**
	 * Format cron date;
	 * Example: CronDateUtil.formatCron(date)
	 */
	public static String formatCron(Date date) {
		return DateFormatUtils.format(date, CRON);
	}

	/**
	 * Parse cron date;
	 */
	public static Date parseCron(String cron) throws ParseException {
		// Throws ParseException when the text does not fit this pattern.
		return DateUtils.parseDate(cron, CRON);
	}
}
