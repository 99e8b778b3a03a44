/*
 * Kinds of member log entries, from registration and quitting to errors and expiry.
 */
package tw.gov.zenlalix.mydata.enums;

public enum MemberLogType {
    register,
    quit,
    deactivate,
    removeData,
    downloadError,
    multiError,
    verificationError,
    expired
}
