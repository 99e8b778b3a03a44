/*
 * Names the three kinds of ranking: dp, sp and counter.
 */
package tw.gov.zenlalix.mydata.enums;

/**
 * 排行類別
 */
public enum AboutRankType {
    dp,
    sp,
    counter;
}
