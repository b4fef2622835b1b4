# Android's build steps (AAR classes, R, app.ap_), then Maven (test by default).
set -e
mvn -q dependency:copy-dependencies dependency:copy -DincludeTypes=aar -DoutputDirectory=target/aar \
  -Dartifact=org.robolectric:android-all:14-robolectric-10818077
packages=com.getcapacitor.android
for aar in target/aar/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d target/classes
  packages+=:$(grep -o 'package="[^"]*' ${aar%.aar}/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values*/*.xml
mkdir -p target/gen
cap=node_modules/@capacitor/android/capacitor/src/main
# Debian's framework-res lacks android:lStar (androidx.core).
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I target/aar/android-all-14-*.jar -S src/main/res -S $cap/res $(printf -- '-S %s ' target/aar/*/res) \
  -A $cap/assets -J target/gen -F target/app.ap_ --extra-packages $packages
mvn "${@:-test}"
