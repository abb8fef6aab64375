/*
 * Runnable that reports a click on the feed ad's ADParam, which it reaches through the interaction
 * listener's register listener and load listener.
 */
package com.ad.baidu;

class FeedClickCallbackRunnable implements Runnable{

    final FeedInteractionListener interaction;

    FeedClickCallbackRunnable(FeedInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        interaction.registerListener.loadListener.param.onClicked();
    }
}
