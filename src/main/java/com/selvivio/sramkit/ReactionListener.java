/*
 * Receives reaction results for a SramDevice: one ReactionConfig, the whole list, or an error.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;

/**
 * Callbacks for Reaction.
 */
public abstract class ReactionListener {

    public abstract void onReaction(SramDevice device, ReactionConfig reaction);

    public abstract void onAllReactions(SramDevice device, ArrayList<ReactionConfig> reactions);

    public abstract void onError(SramDevice device, Error error);

}
