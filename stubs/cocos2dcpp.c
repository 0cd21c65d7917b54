/* Stand-in for the native library cocos2dcpp (the cocos2d-x engine and the game's C++ code):
 * each of CandyCrunch's native methods logs its name, and its argument, through android.util.Log. */
#include <jni.h>

static void say(JNIEnv *env, const char *name, jstring arg) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring msg = (*env)->NewStringUTF(env, name);
    if (arg != NULL) {
        jclass str = (*env)->FindClass(env, "java/lang/String");
        jmethodID concat = (*env)->GetMethodID(env, str, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
        msg = (*env)->CallObjectMethod(env, (*env)->CallObjectMethod(env, msg, concat, (*env)->NewStringUTF(env, " ")), concat, arg);
    }
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), msg);
}

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_zentadex_JewelCrush_CandyCrunch_##name

NATIVE(onAdColonyAdFinished)(JNIEnv *env, jclass c) { say(env, "onAdColonyAdFinished", NULL); }
NATIVE(onAdColonyAdNotReady)(JNIEnv *env, jclass c) { say(env, "onAdColonyAdNotReady", NULL); }
NATIVE(quitGame)(JNIEnv *env, jclass c) { say(env, "quitGame", NULL); }
NATIVE(resumeGame)(JNIEnv *env, jclass c) { say(env, "resumeGame", NULL); }
NATIVE(onPurchaseSuccess)(JNIEnv *env, jclass c, jstring productID) { say(env, "onPurchaseSuccess", productID); }
NATIVE(onAdColonyAdStatus)(JNIEnv *env, jclass c, jboolean isAvailable) {
    say(env, "onAdColonyAdStatus", (*env)->NewStringUTF(env, isAvailable ? "true" : "false"));
}
