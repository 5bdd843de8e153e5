#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs (jetified where they still name the support
# library) onto the class path, jetifies the route processor, and runs aapt over the app's and the
# AARs' resources to make R, the resource apk and Robolectric's test_config.properties.
# Args: basedir, build dir, framework-res.apk, jetifier class path.
set -eu
base=$1; out=$2; framework=$3; jcp=$4
log=$out/android-build.log
mkdir -p "$out"; : > "$log"
exec 3>&2 2>>"$log"
fail() { echo "android.sh: $*" >&3; tail -n 40 "$log" >&3; exit 1; }

x=$out/aar-x; mkdir -p "$x" "$out/classes" "$out/test-classes" "$out/processor/out" "$out/android"
jin=(); jouts=()
unpack() { # aar scope
    local aar=$1 scope=$2 d
    d=$x/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d" || fail "unzip $aar"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] || continue
            if unzip -p "$j" | grep -a -q 'android/support/'; then
                mv "$j" "$j.orig"; jin+=("$j.orig" "$j")
            fi
        done
        echo "$scope" > "$d/.scope"
    fi
}
for a in $(find "$out/aar/main" -name '*.aar' | sort); do unpack "$a" main; done
for a in $(find "$out/aar/test" -name '*.aar' | sort); do
    [ -d "$x/$(basename "$a" .aar)" ] || unpack "$a" test
done
comp=$out/processor/out/arouter-compiler.jar
[ -f "$comp" ] || jin+=("$(ls "$out"/processor/in/arouter-compiler-*.jar)" "$comp")
if [ ${#jin[@]} -gt 0 ]; then
    java -cp "$jcp" "$base/build/Jetify.java" "${jin[@]}" >>"$log" 2>&1 || fail "jetifier"
fi
for d in "$x"/*/; do
    [ -f "$d/.done" ] && continue
    dest=$out/classes; [ "$(cat "$d/.scope")" = test ] && dest=$out/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && { unzip -q -o "$j" -d "$dest" || fail "unzip $j"; }
    done
    touch "$d/.done"
done

# Resources: the app's first (it wins on duplicate names), then each AAR's, on rewritten copies
# that aapt (v1) can read.
rm -rf "$out/android/res"; mkdir -p "$out/android/res" "$out/generated-sources/r"
args=(-S "$base/src/main/res"); pkgs=com.cydeto.lib
for d in "$x"/*/; do
    n=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        cp -r "$d/res" "$out/android/res/$n"
        args+=(-S "$out/android/res/$n")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && [ "$(cat "$d/.scope")" = main ] && pkgs=$pkgs:$p
done
python3 "$base/build/aapt_fix.py" "$out/android/res" || fail "resource rewrite"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" "${args[@]}" "${assets[@]}" -J "$out/generated-sources/r" \
    --extra-packages "$pkgs" -F "$out/android/resources.ap_" >>"$log" 2>&1 || fail "aapt"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/android/resources.ap_
android_custom_package=com.cydeto.yyjapanese
PROPS
