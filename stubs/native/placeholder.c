/* Stand-in for one of the device SDK's native libraries that MrSoLoader loads: it holds nothing, so that loading succeeds. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
