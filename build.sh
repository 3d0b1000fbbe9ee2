#!/bin/sh
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
c=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $c/res -o target/cap.zip
for a in target/dep/*.aar; do
d=target/$(basename $a .aar)
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -I target/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml target/*.zip -A src/main/assets -A $c/assets -o target/resources.ap_ --java target/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d target/classes -cp "target/classes:target/dep/*" $(find $c/java target/gen -name '*.java')
