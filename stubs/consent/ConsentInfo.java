// Stand-in for the consent platform's ConsentInformation as Settings reads it.
package consent;

public interface ConsentInfo {
    /** Privacy options requirement: 1 unknown, 2 not required, 3 required. */
    int getPrivacyOptionsStatus();

    /** Test hook: sets the privacy options status now and for every later consent update. */
    static void setPrivacyOptionsStatusForTest(int status) {
        d3.V_2.setTestStatus(status);
    }
}
