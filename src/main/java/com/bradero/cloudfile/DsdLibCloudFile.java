/*
 * Wraps the native library's cloud-file functions: init and cleanup are called directly, and
 * upload is run on an AsyncTask worker thread. The native result is then passed to the caller's
 * listener from onPostExecute.
 */
package com.bradero.cloudfile;

import android.os.AsyncTask;
import android.util.Log;

public class DsdLibCloudFile {
    static {
        System.loadLibrary("dsdCloudFile");
    }

    public static native int dsdCfInit(String sUrl, String sPort, String sSecureKey, String sBucketName, String sImageHost, String sVersion);

    public static native void dsdCfCleanUp();

    private static native String dsdCfUpload(String sOperation, String sImagePath, String sImageName);

    /**
     * Java tells this overload from the private native one by its two parameters. The method
     * returns at once; the outcome arrives later through the listener.
     */
    public static void dsdCfUpload(final String strImagePath, final DsdCloudFileListener listener){
        try {
            AsyncTask<Object, Void, String> uploadTask = new AsyncTask<Object, Void, String>() {
                @Override
                protected String doInBackground(Object... paramArrayOfParams) {
                    // The image name is always
                    // "imagename".
                    String strData = dsdCfUpload("upload", strImagePath, "imagename");
                    Log.i("DsdLibCloudFile", strData);
                    return strData;
                }

                @Override
                protected void onPostExecute(String result) {
                    // An empty result from the native upload means it failed
                    if(result.equals("")) {
                        // The listener gets this fixed message, not the native output.
                        listener.onFailed("network connection is failed");
                    } else {
                        listener.onSuccess(result);
                    }
                }
            };
            // The catch covers only building and starting the task. Errors inside doInBackground
            // happen later on the worker thread.
            uploadTask.execute();
        }
        catch (Exception localException){
            Log.e("DsdLibCloudFile", "cannot connect service due to: ", localException);
        }
    }
}
