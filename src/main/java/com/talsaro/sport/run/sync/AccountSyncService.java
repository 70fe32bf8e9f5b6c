/*
 * Bound service that gives the Android sync framework one shared sync adapter. onCreate builds the
 * adapter once per process into a static field, and onBind returns that adapter's binder. Android
 * calls onCreate before onBind, so the field is already set when the binder is requested. Each
 * sync run only notifies observers of AccountSyncProvider.CONTENT_URI.
 */
package com.talsaro.sport.run.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

public class AccountSyncService extends Service {

	private static XXSyncAdapter sSyncAdapter = null;

	public static class XXSyncAdapter extends AbstractThreadedSyncAdapter {
		public XXSyncAdapter(Context context, boolean autoInitialize) {
			super(context, autoInitialize);
		}

		@Override
		public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
			try {
				// Notifies with no observer to skip and syncToNetwork set to false, so the
				// notification does not ask for another upload. Any failure is printed and
				// dropped, and syncResult is left unchanged.
				getContext().getContentResolver().notifyChange(AccountSyncProvider.CONTENT_URI, null, false);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return sSyncAdapter.getSyncAdapterBinder();
	}

	@Override
	public void onCreate() {
        if (sSyncAdapter == null) {
            synchronized (AccountSyncService.class) {
                if (sSyncAdapter == null) {
                    sSyncAdapter = new XXSyncAdapter(getApplicationContext(), true);
                }
            }
        }
	}
}
