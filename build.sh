#!/bin/sh
set -e
mkdir -p target/test-classes
cd target
awk '/ class /{t=$5} /int/{printf "com.pritavo.books12679:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/pritavo/books12679/R.java > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=.
unzip -qo monitor-1.8.0.aar classes.jar
cd test-classes && jar xf ../classes.jar
cd ../..
mvn test
