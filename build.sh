set -e
F=/usr/share/android-framework-res/framework-res.apk
[ -f $F ] || { apt-get update; apt-get install -y aapt android-framework-res; }
mkdir -p target/r
# An empty jar stands in where a POM names an AAR as a jar.
for i in 1 2 3; do mvn -q dependency:resolve >target/log && break
  for x in $(grep -o '[^ ,]*:jar:[^ ,:]*' target/log); do
    IFS=: read g a t v <<<"$x"; d=~/.m2/repository/${g//.//}/$a/$v
    grep -q '<packaging>aar' $d/$a-$v.pom && touch $d/$a-$v.jar
  done
done
A=target/aar S="-S src/main/res" P=
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$A
for f in $A/*.aar; do
  d=${f%.aar}; unzip -qo $f -d $d; [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $d/res ] || continue; S="$S -S $d/res"
  find $d/res -path '*values*' -type f -exec sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' {} +
done
aapt package -f -m -J target/r -M src/main/AndroidManifest.xml $S -I $F -F target/app.apk --auto-add-overlay --extra-packages ${P:1}
javac -d target/classes $(find target/r -name R.java)
mvn test
