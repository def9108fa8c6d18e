#!/bin/bash
# Unpacks the AARs into target/classes and makes R with aapt (run by Maven's generate-sources).
set -e
cd "$(dirname "$0")"
rm -rf target/classes target/test-classes target/res target/gen
mkdir -p target/classes target/gen target/res
res=()
for aar in target/aar/*.aar; do
    d=target/res/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
done
aapt p -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages com.galmevio.shifu:androidx.appcompat:androidx.appcompat.resources:androidx.core \
    -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
