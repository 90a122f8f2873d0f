/*
 * Declares the reaction and reactions-config operations of a device service: reading and writing
 * the config, one reaction by position, or all reactions, plus registering a listener for all
 * reactions. No method returns a value, so results reach the caller only through the listener
 * passed in. The private subclass implements every operation by forwarding it, with the stored
 * native handle, to a matching native method.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReactionService {
    public abstract void getConfig(ReactionsConfigListener reactionsConfigListener);

    public abstract void setConfig(ReactionsConfig reactionsConfig, ReactionsConfigListener reactionsConfigListener);

    public abstract void getReaction(ReactionPosition reactionPosition, ReactionListener reactionListener);

    public abstract void setReaction(ReactionConfig reactionConfig, ReactionListener reactionListener);

    public abstract void getAllReactions(ReactionListener reactionListener);

    public abstract void setAllReactions(ArrayList<ReactionConfig> arrayList, ReactionListener reactionListener);

    public abstract void setAllReactionsListener(ReactionListener reactionListener);

    /**
     * Wraps a native object handle; every public method passes the handle and its arguments
     * unchanged to one native method and adds no logic.
     */
    private static final class CppProxy extends ReactionService {
        /**
         * Guards destruction so that nativeDestroy runs at most once, even when the destroy method
         * and finalize both run or several threads call destroy at once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long ref);

        private native void native_getAllReactions(long ref, ReactionListener reactionListener);

        private native void native_getConfig(long ref, ReactionsConfigListener reactionsConfigListener);

        private native void native_getReaction(long ref, ReactionPosition reactionPosition,
                ReactionListener reactionListener);

        private native void native_setAllReactions(long ref, ArrayList<ReactionConfig> arrayList,
                ReactionListener reactionListener);

        private native void native_setAllReactionsListener(long ref, ReactionListener reactionListener);

        private native void native_setConfig(long ref, ReactionsConfig reactionsConfig,
                ReactionsConfigListener reactionsConfigListener);

        private native void native_setReaction(long ref, ReactionConfig reactionConfig,
                ReactionListener reactionListener);

        /**
         * A zero handle is rejected here, so every later native call gets a nonzero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet returns the previous flag, so only the first caller sees false and frees the
         * native object; later calls do nothing.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object when the proxy is collected without an explicit destroy call;
         * the shared flag keeps this from freeing it a second time.
         */
        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public void getConfig(ReactionsConfigListener listener) {
            native_getConfig(this.nativeRef, listener);
        }

        public void setConfig(ReactionsConfig config, ReactionsConfigListener listener) {
            native_setConfig(this.nativeRef, config, listener);
        }

        public void getReaction(ReactionPosition position, ReactionListener listener) {
            native_getReaction(this.nativeRef, position, listener);
        }

        public void setReaction(ReactionConfig config, ReactionListener listener) {
            native_setReaction(this.nativeRef, config, listener);
        }

        public void getAllReactions(ReactionListener listener) {
            native_getAllReactions(this.nativeRef, listener);
        }

        public void setAllReactions(ArrayList<ReactionConfig> configs, ReactionListener listener) {
            native_setAllReactions(this.nativeRef, configs, listener);
        }

        public void setAllReactionsListener(ReactionListener listener) {
            native_setAllReactionsListener(this.nativeRef, listener);
        }
    }
}
