#!/usr/bin/env bash
# check NAME PERMISSIONS TYPED EXPECTED
pom=$PWD/pom.xml passed=0 failed=0
cd "$(mktemp -d)" || exit 1
mkdir -p Plugins/PixelmonGym
check() {
	got=$(printf "$3" | mvn -q -f "$pom" exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.args="$2" 2>&1 | sed 's/\x1b\[0m//g')
	if [ "$got" = "$4" ]; then ((passed++)); else ((failed++)); echo "FAIL $1: $got"; fi
}
check 'gyms before any warp' '' '/gyms\n' "§aGym's to warp to: "
printf 'gyms:\n  fire: {world: world, x: 1.5, y: 70, z: -3, yaw: 90, pitch: 10}\n  moon: {world: moon}\n' >Plugins/PixelmonGym/Warps.yml
check gymtp pixelgym.tp '/gymtp\n/gymtp Fire\n/gymtp moon\n/gymtp water\n' 'Teleported to world 1.5 70.0 -3.0 90.0 10.0
§6Warping to §aFire
§4World not found
Warp waterDoes not exist, do /gyms to see all avalible warps'
check 'setgymtp and delgymtp without admin' 'pixelgym.settp pixelgym.deltp' '/setgymtp water\n/delgymtp fire\n' 'Need player to perform this command
You do not have permission to use that command'
check setgymtp 'pixelgym.settp pixelgym.admin' '/setgymtp\n/setgymtp Water\n' '§2Gym warp water§a Set'
check delgymtp 'pixelgym.deltp pixelgym.admin' '/delgymtp\n/delgymtp Fire\n' 'Warp fireDeleted'
check 'gyms and gymtp after a restart' pixelgym.tp '/gyms\n/gymtp water\n' "§aGym's to warp to: moon water 
Teleported to world 0.0 64.0 0.0 0.0 0.0
§6Warping to §awater"
printf '\n%d passed, %d failed\n' $passed $failed
[ $failed = 0 ]
