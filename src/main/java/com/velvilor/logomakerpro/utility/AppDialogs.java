package com.velvilor.logomakerpro.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.velvilor.logomakerpro.R;

public class AppDialogs {

    public interface ConnectionListener {
        void retryListener();

        void closeListener();
    }

    /**
     * Says that there is no connection, with the given message. Retry and Close report to the
     * ConnectionListener; the dialog can be shown again after it is dismissed.
     */
    public static class ConnectionDialog extends AlertDialog {

        private ConnectionListener connectionListener;

        public ConnectionDialog(Context context, String message) {
            super(context);
            setTitle(R.string.no_connection);
            setMessage(message);
            setButton(BUTTON_POSITIVE, context.getString(R.string.retry), (dialog, which) -> connectionListener.retryListener());
            setButton(BUTTON_NEGATIVE, context.getString(R.string.close), (dialog, which) -> connectionListener.closeListener());
        }

        public void setConnectionListener(ConnectionListener connectionListener) {
            this.connectionListener = connectionListener;
        }
    }
}
