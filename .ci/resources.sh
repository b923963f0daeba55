#!/bin/bash
# Unpacks the AARs' classes into target/classes, links the app's and the AARs' resources with aapt
# (R classes into target/generated-sources/r, resources into target/resources.ap_) and tells Robolectric where they are.
# It also makes the tests' TLS certificate for update.example (target/update-tls.p12), which the test JVM trusts.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    -F $T/resources.ap_ --extra-packages "$extra"
[ -f $T/update-tls.p12 ] || keytool -genkeypair -alias update.example -keyalg RSA -dname CN=update.example \
    -ext SAN=dns:update.example -validity 3650 -storetype PKCS12 -keystore $T/update-tls.p12 -storepass changeit
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valranix.inhabitant
PROPS
