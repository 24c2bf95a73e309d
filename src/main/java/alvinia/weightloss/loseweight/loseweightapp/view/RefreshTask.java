/*
 * Runnable that calls refresh on the owner's refresher when run, so the call can be posted or
 * scheduled.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

import ui.RefreshOwner;

public final class RefreshTask implements Runnable {
    public final RefreshOwner owner;

    public RefreshTask(RefreshOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.refresher.refresh();
    }
}
