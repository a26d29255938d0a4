#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to target/aar,
# puts their classes into target/classes, and links the app's and libraries' resources with Debian's aapt
# into R.java and target/resources.apk, which Robolectric reads through test_config.properties.
set -e
t=$PWD/target
mkdir -p "$t/classes/com/android/tools" "$t/generated-sources/r"
for a in "$t"/aar/*.aar; do
    d=${a%.aar}
    mkdir -p "$d" && (cd "$d" && jar xf "$a") && (cd "$t/classes" && jar xf "$d/classes.jar")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res -S "$t/aar/core/res" -S "$t/aar/recyclerview/res" \
    --extra-packages androidx.core:androidx.recyclerview \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.dalvavel.iqlexa
END
