/* Stand-in for the game's native library libcocos2dcpp (not in this project): the reward that
 * reaches the game is logged through android.util.Log, tag "cocos2dcpp". */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_ralsavio_sudoku_Sudoku_nativeOnAdRewardDismissed(JNIEnv *env, jclass clazz, jint rewardType)
{
    char message[64];
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    snprintf(message, sizeof message, "nativeOnAdRewardDismissed %d", (int) rewardType);
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, message));
}
