#!/bin/sh
# Builds the app, then starts MainActivity on Robolectric.
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
npm i --prefix target @capacitor/android@6.2.1
cd target
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for r in lib/*/res $C/res ../src/main/res; do aapt2 compile --dir $r -o r$((n=n+1)).zip; done
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  r*.zip -A $C/assets -A ../src/main/assets --java gen --extra-packages $P
rm gen/ir/garberex/app/R.java
javac -d classes -cp 'lib/*' $(find $C/java ../src gen -name '*.java')
java -cp 'classes:lib/*:../src/test/resources' org.junit.runner.JUnitCore ir.garberex.app.MainActivityTest
