package com.valranix.inhabitant.cache;

public interface TD {
    /**
     * Millisecond spans, for example DAY = 24 * 60 * 60 * 1000 = 86,400,000.
     */
    long WEEK = 7 * 24 * 1000 * 60 * 60;//一周毫秒数
    long DAY = 24 * 1000 * 60 * 60;//一天毫秒数
    long HOUR = 60 * 1000 * 60;//1小时毫秒数
    long MONTH = 30 * DAY;//月
    long YEAR = 365 * DAY;//年
    long MINUTE = 1000 * 60;//1分钟毫秒数
}
