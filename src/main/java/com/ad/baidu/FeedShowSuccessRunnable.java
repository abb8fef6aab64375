/*
 * Runnable that marks the feed ad's ADParam as opened and then records a show, reaching it through
 * the interaction listener chain.
 */
package com.ad.baidu;

class FeedShowSuccessRunnable implements Runnable{

    final FeedInteractionListener interaction;

    FeedShowSuccessRunnable(FeedInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        interaction.registerListener.loadListener.param.openSuccess();
        interaction.registerListener.loadListener.param.onADShow();
    }
}
