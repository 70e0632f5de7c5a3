#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin listed,
# puts their classes on the class path (target/classes, test ones in target/test-classes) and runs
# aapt over this app's and their resources, making R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
target="$1"
res=()
packages=()

# unpack LIST CLASSES_DIR [SKIP_LIST]: each AAR of LIST that SKIP_LIST does not hold
unpack() {
    local aars skip="" aar dir
    IFS=: read -ra aars < "$1" || true
    [ $# -lt 3 ] || skip=":$(cat "$3"):"
    mkdir -p "$2"
    for aar in "${aars[@]}"; do
        [[ "$skip" != *":$aar:"* ]] || continue
        dir="$target/aars/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        [ ! -f "$dir/classes.jar" ] || (cd "$2" && jar xf "$dir/classes.jar")
        [ $# -lt 3 ] || continue  # test AARs bring classes only
        if [ -d "$dir/res" ]; then
            # aapt v1 rejects <id name="x"/> in values files
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
            res+=(-S "$dir/res")
        fi
        [ ! -f "$dir/R.txt" ] || packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    done
}

unpack "$target/aar-main.txt" "$target/classes"
unpack "$target/aar-test.txt" "$target/test-classes" "$target/aar-main.txt"

mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
