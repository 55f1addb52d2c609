#!/usr/bin/env bash
# Compiles the app's resources with those of the AndroidX AARs (copied to target/aar by Maven) into
# target/resources.ap_, which Robolectric loads, and writes the libraries' R classes. Run by pom.xml.
set -eu
aar=target/aar
gen=target/generated-sources/r
packages=()
libres=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt 1 knows neither <id name="x"/> nor android:lStar (API 31; framework-res here is API 29).
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
  libres+=(-S "$d/res")
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml \
  -S src/main/res -S stubs/res "${libres[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
# The app keeps its own R.java, whose numbers res/values/public.xml holds.
rm -rf "$gen/com/talrevio"
