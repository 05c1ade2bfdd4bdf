#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources): unpacks the
# AARs that maven-dependency-plugin copied, compiles and links the app's and the libraries'
# resources with Debian's aapt2 against framework-res.apk, keeps the ids of the checked-in R
# classes, generates the libraries' R classes and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
app_r=src/main/java/weldavio/calculatorapp/R.java
recyclerview_r=src/main/java/androidx/recyclerview/R.java

rm -rf $t/aar-x $t/res $t/generated-sources/r
mkdir -p $t/aar-x $t/res $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

# "type name id" for every id of the checked-in R classes (styleable indices are not ids).
awk '/public static final class/ { type = $5 }
     type != "styleable" && /public static final int .* = 0x/ { gsub(/;/, ""); print type, $5, $7 }' \
    $app_r $recyclerview_r > $t/res/checked-ids.txt
# aapt2 wants a style's real dotted name, which R turns into '_'.
awk '{ name = $2; if ($1 == "style") gsub(/_/, ".", name)
       print "weldavio.calculatorapp:" $1 "/" name " = " $3 }' $t/res/checked-ids.txt > $t/res/stable-ids.txt

libraries=()
packages=()
for aar in $t/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar-x/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$t/aars/main/$name.aar" ]; then out=$t/classes; else out=$t/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $out -x 'META-INF/*' > /dev/null 2>&1; fi
    done
    if [ "$out" = $t/classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $t/res/$name.zip
        libraries+=($t/res/$name.zip)
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        # androidx.recyclerview's R class is checked in.
        if [ "$package" != androidx.recyclerview ]; then packages+=($package); fi
    fi
done

aapt2 compile --dir src/main/res -o $t/res/app.zip
aapt2 link -I $framework --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${libraries[@]}" -R $t/res/app.zip -A src/main/assets -o $t/resources.ap_ \
    --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    --stable-ids $t/res/stable-ids.txt --output-text-symbols $t/R.txt
# The checked-in weldavio.calculatorapp.R is the one compiled.
rm $t/generated-sources/r/weldavio/calculatorapp/R.java

# A wrong id fails silently at run time: every checked-in id whose resource exists must be the
# linked one.
awk 'NR == FNR { linked[$2 " " $3] = $4; next }
     ($1 " " $2) in linked && linked[$1 " " $2] != $3 {
         print "R id " $1 "/" $2 " is " $3 " in the checked-in R but " linked[$1 " " $2] " when linked"; bad = 1 }
     END { exit bad }' $t/R.txt $t/res/checked-ids.txt

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=weldavio.calculatorapp
EOF
