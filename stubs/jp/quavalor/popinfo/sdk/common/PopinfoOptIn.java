// Stand-in for the popinfo push SDK's PopinfoOptIn: whether the opt-in sequence is in force for
// this run (Popinfo.start turns it on when it starts the sequence).
package jp.quavalor.popinfo.sdk.common;

public final class PopinfoOptIn {

    private static final PopinfoOptIn INSTANCE = new PopinfoOptIn();
    private volatile boolean enabled;

    private PopinfoOptIn() {
    }

    public static PopinfoOptIn getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
