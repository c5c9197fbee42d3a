/*
 * Activity for a single node, with a nested fluent Launcher that holds a node id and starts this
 * activity carrying that id as a long extra under EXTRA_NODE_ID.
 */
package com.alnenor.droid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ViewNodeDetails extends Activity {
    public static final String EXTRA_NODE_ID = "nodeId";

    public static class Launcher {
        /**
         * Stays 0 when setNodeId is never called, and 0 is then sent as the extra.
         */
        private long mNodeId;

        public static Launcher prepare() {
            return new Launcher();
        }

        public Launcher setNodeId(long id) {
            mNodeId = id;
            return this;
        }

        public void launch(Context context) {
            context.startActivity( new Intent( context, ViewNodeDetails.class ).putExtra( EXTRA_NODE_ID, mNodeId ) );
        }
    }
}
