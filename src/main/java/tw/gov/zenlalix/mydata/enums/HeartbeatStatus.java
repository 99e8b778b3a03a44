/*
 * Two-state heartbeat result: either OK or Fail, nothing else.
 */
package tw.gov.zenlalix.mydata.enums;

public enum HeartbeatStatus {
    OK,
    Fail
}
