/* Stand-in for the native library dsdCloudFile: no network; uploads copy files into the bucket folder. */
#include <jni.h>
#include <stdio.h>

static char bucket[4096], host[4096];

static void keep(JNIEnv *env, jstring from, char *to) {
    const char *s = (*env)->GetStringUTFChars(env, from, 0);
    snprintf(to, 4096, "%s", s);
    (*env)->ReleaseStringUTFChars(env, from, s);
}

JNIEXPORT jint JNICALL Java_com_bradero_cloudfile_DsdLibCloudFile_dsdCfInit(JNIEnv *env, jclass c, jstring url,
        jstring port, jstring key, jstring bucketName, jstring imageHost, jstring version) {
    keep(env, bucketName, bucket);
    keep(env, imageHost, host);
    return 0;
}

JNIEXPORT void JNICALL Java_com_bradero_cloudfile_DsdLibCloudFile_dsdCfCleanUp(JNIEnv *env, jclass c) {
    *bucket = *host = 0;
}

JNIEXPORT jstring JNICALL Java_com_bradero_cloudfile_DsdLibCloudFile_dsdCfUpload(JNIEnv *env, jclass c,
        jstring operation, jstring imagePath, jstring imageName) {
    char path[4096], name[4096], out[8192];
    keep(env, imagePath, path);
    keep(env, imageName, name);
    snprintf(out, sizeof out, "%s/%s", bucket, name);
    FILE *in = *bucket ? fopen(path, "rb") : 0, *to = in ? fopen(out, "wb") : 0;
    int ch;
    while (to && (ch = getc(in)) != EOF) putc(ch, to);
    int ok = to && !ferror(in) & !fclose(to);
    if (in) fclose(in);
    snprintf(out, sizeof out, "%s/%s/%s", host, bucket, name);
    return (*env)->NewStringUTF(env, ok ? out : "");
}
