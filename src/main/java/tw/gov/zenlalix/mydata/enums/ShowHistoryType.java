/*
 * Two modes, Manual and Auto, for how history is shown.
 */
package tw.gov.zenlalix.mydata.enums;

public enum ShowHistoryType {
    Manual,
    Auto
}
