#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes to the class paths, res/ to aapt) and runs Debian's aapt over the app's
# res/ and theirs: R for every package the code imports, the resource APK and the config Robolectric reads.
set -euo pipefail
T="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages of the app's own code (one resource table for all of them)
APP_PACKAGES="com.dranono.pay1.banking_service:com.dranono.pay1.banking_service_two:com.melletra.pay1.noncore"
APP_PACKAGES+=":in.raltevik.payment.sdk:com.raltevan.sdk:com.ixrotia.bcfullkyclib:com.selbetix.ubercms_bc_sdk"
APP_PACKAGES+=":com.fentelio.plural_sdk:it.services.pspwdmt:com.fingpay.microatmsdk:com.lib.sps"

unpack() {  # $1 = folder of .aar files, $2 = where their classes go
    [ -d "$1" ] || return 0
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        local d="$T/aar/$(basename "$aar" .aar)"
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
            if [ -d "$d/res" ]; then   # aapt v1 reads what aapt2 wrote, rewritten to the same meaning
                find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
                find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                    -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' \
                    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
                    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
                find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
            fi
        fi
        for jar in "$d/classes.jar" "$d"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}
mkdir -p "$T/classes" "$T/test-classes"
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

args=(); extra="$APP_PACKAGES"
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        extra+=":$pkg"
    fi
done
if [ -d "$ROOT/src/main/assets" ]; then args+=(-A "$ROOT/src/main/assets"); fi
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${args[@]}" \
    -I "$FRAMEWORK" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dranono.pay1
PROPS
