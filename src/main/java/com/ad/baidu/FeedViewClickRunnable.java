/*
 * Runnable that reports a feed ad click to the ADParam held by the load listener behind the given
 * interaction listener.
 */
package com.ad.baidu;

class FeedViewClickRunnable implements Runnable{

    final FeedInteractionListener interaction;

    FeedViewClickRunnable(FeedInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        interaction.registerListener.loadListener.param.onClicked();
    }
}
