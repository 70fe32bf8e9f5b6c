// Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions3): the headless fragment that asks the system
// for permissions and hands each answer to the request that asked.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {
    interface Answer {
        void onResult(boolean granted);
    }

    private final SparseArray<Answer> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    void request(String[] permissions, Answer answer) {
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Answer answer = pending.get(requestCode);
        if (answer == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onResult(granted);
    }
}
