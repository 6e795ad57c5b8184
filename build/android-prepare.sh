#!/bin/bash
# Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. copies src/main/java to target/src and src/test/java to target/test-src, less the files listed in
#     build/excluded-sources.txt;
#  2. unpacks every AAR that Maven resolved (target/aar/aars.txt) and puts its classes into target/classes;
#  3. rewrites the AARs' res/ for aapt v1 (build/FixAarRes.java);
#  4. runs aapt over the app's and the AARs' res/: R.java for the app, for every library package and for
#     every package whose R the code names, all with one set of ids, plus target/android/resources.ap_;
#  5. writes Robolectric's com/android/tools/test_config.properties.
# Usage: android-prepare.sh BASEDIR TARGETDIR APP_PACKAGE EXTRA_R_PACKAGES(:-separated)
set -euo pipefail
base=$1 target=$2 pkg=$3 rpkgs=${4:-}
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources: src/main/java to target/src and src/test/java to target/test-src, less the listed files
excluded=$(grep -v '^#' "$base/build/excluded-sources.txt" | sed '/^$/d' || true)
for dirs in main/java:src test/java:test-src; do
	from=${dirs%%:*} to=$target/${dirs##*:}
	rm -rf "$to"
	mkdir -p "$to"
	(cd "$base/src/$from" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' |
		{ if [[ -n $excluded ]]; then grep -vxF -f <(sed "s|^src/$from/||" <<<"$excluded"); else cat; fi; } |
		while IFS= read -r f; do mkdir -p "$to/$(dirname "$f")"; cp "$f" "$to/$f"; done)
done

# 2. and 3. AARs
unpacked=$target/aar/unpacked
mkdir -p "$unpacked" "$target/classes"
IFS=: read -r -a aars < <(cat "$target/aar/aars.txt"; echo)
fresh=()
for aar in "${aars[@]}"; do
	[[ -n $aar ]] || continue
	name=$(basename "$aar" .aar)
	dir=$unpacked/$name
	if [[ ! -f $dir/.stamp || $aar -nt $dir/.stamp ]]; then
		rm -rf "$dir"
		mkdir -p "$dir"
		unzip -qo "$aar" -d "$dir"
		for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
			[[ -f $jar ]] && unzip -qo "$jar" -d "$target/classes"
		done
		[[ -d $dir/res ]] && fresh+=("$dir/res")
		touch "$dir/.stamp"
	fi
done
rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions" "$target/classes/META-INF/MANIFEST.MF"
if ((${#fresh[@]})); then java "$base/build/FixAarRes.java" "${fresh[@]}"; fi

# 4. aapt
res_args=(-S "$base/src/main/res")
packages=()
for aar in "${aars[@]}"; do
	[[ -n $aar ]] || continue
	dir=$unpacked/$(basename "$aar" .aar)
	if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then
		res_args+=(-S "$dir/res")
		packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
	fi
done
[[ -n $rpkgs ]] && IFS=: read -r -a extra <<<"$rpkgs" && packages+=("${extra[@]}")
assets=()
[[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/aapt" "$target/android/resources.ap_"
mkdir -p "$target/generated-sources/aapt" "$target/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
	-M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
	-I "$framework" -J "$target/generated-sources/aapt" \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" \
	--output-text-symbols "$target/android" --max-res-version 29 \
	-F "$target/android/resources.ap_" 2>&1 | grep -v 'max res 29, skipping' || true
[[ -f $target/android/resources.ap_ ]] || { echo "aapt failed" >&2; exit 1; }
# androidx.core reads ColorStateListItem_android_lStar, an API 31 attribute that aapt v1 cannot know
find "$target/generated-sources/aapt" -name R.java -print0 | xargs -0 sed -i -E \
	's/^( *public static (final )?int ColorStateListItem_lStar *= *([0-9]+);)$/\1\n        public static final int ColorStateListItem_android_lStar = \3;/'

# The first commit's com/welrovan/theme/R$styleable.java takes the binary name of that R's styleable class
theme_r=$target/generated-sources/aapt/com/welrovan/theme/R.java
[[ -f $theme_r ]] && sed -i '/^    public static final class styleable {$/,/^    };\?$/d' "$theme_r"

# 5. Robolectric
mkdir -p "$target/test-classes/com/android/tools"
cat >"$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
PROPS
