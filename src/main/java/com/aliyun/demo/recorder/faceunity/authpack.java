/*
 * Rebuilds a fixed 1133-byte array at run time, one byte at a time. After each candidate byte is
 * written, a truncated SHA-1 of the whole buffer is checked against a stored constant. sha1_32
 * reduces a SHA-1 digest to its first four bytes as a signed int, and A() calls it after every
 * write, so each constant is tied to the exact prefix written so far with the rest of the buffer
 * still zero. Bytes are settled strictly from index 0 up to 1132, and no step can be reordered or
 * dropped without changing every hash after it. The class keeps no state; each call to A() starts
 * from a new zeroed array and returns that array.
 */
package com.aliyun.demo.recorder.faceunity;

import java.security.MessageDigest;

/**
 * Has no fields and only static methods. Each call to A() works on its own local array, and each
 * sha1_32 call gets its own MessageDigest, so concurrent calls share nothing.
 */
public class authpack {

	// First four bytes of the SHA-1 digest as a big-endian int; 0 if hashing fails.
	public static int sha1_32(byte[] b) {
		// r is definitely assigned on both paths: the try sets it from the digest and the catch
		// sets it to 0, and that is what lets the return compile.
		int r;
		// Any exception lands in the catch, including NoSuchAlgorithmException when no provider
		// offers the "SHA1" name. The caller never sees an error, only a 0 result that it cannot
		// tell apart from a digest whose first four bytes happen to be zero.
		try {
			// A new MessageDigest is fetched on every call, so no digest state carries over
			// between calls. Each byte is masked with 0xff before shifting so sign extension
			// cannot spill into higher bits, and because the shifted parts occupy separate bit
			// ranges, + acts like |. Example: digest bytes 0x12, 0x34, 0x56, 0x78 give 0x12000000
			// + 0x340000 + 0x5600 + 0x78 = 0x12345678 = 305419896. If the first byte is 0x80 or
			// above, the shift sets bit 31 and the result is negative, which is why many targets
			// in A() are negative.
			byte[] d = MessageDigest.getInstance("SHA1").digest(b); r=((d[0] & 0xff) << 24) + ((d[1] & 0xff) << 16)
					+ ((d[2] & 0xff) << 8) + ((d[3] & 0xff) << 0);
		}catch (Exception e){ r=0 ;}
		// Only the first 32 of the 160 digest bits are kept, so different buffers can map to the
		// same int, and a loop in A() stops at the first candidate whose buffer gives the target.
		return r;
	}

	// Rebuilds the data byte by byte: each position is tried over a range until the hash of the buffer matches.
	public static byte[] A() {
		// All 1133 bytes start as zero, and that zero tail is part of every hash. While b[k] is
		// being tried, bytes k+1 through 1132 are still zero, so each target depends on both the
		// prefix and the array length. Changing the length would change every digest, and no loop
		// would then stop on its intended candidate. Each index from 0 through 1132 has its own
		// loop below, and the loops run in ascending order.
		byte[] b = new byte[1133];
		// Every loop has the same shape: write the candidate into b[k], hash all 1133 bytes, and
		// break on a match so b[k] keeps that value. Here the candidates are -72 through -58, 15
		// values, and only b[0] can be non-zero in these hashes; the other 1132 bytes are zero. If
		// none matches, b[0] keeps the last value written, -58, and every later hash includes it.
		for (int i0 = -72; i0 < -57; i0++) { b[0]=(byte)i0;
		// The test is exact int equality with the truncated digest. A failed hash returns 0, which
		// can only match a target of 0; otherwise the loop just moves on to the next candidate.
		if (sha1_32(b) == 253584353) break; }
		// b[0] is already settled when this loop runs, so the target for b[1] is reached only when
		// b[0] holds the value the previous loop stopped on. Candidates 47 through 58 give at most
		// 12 tries, and the buffers hashed here differ only in b[1].
		for (int i1 = 47; i1 < 59; i1++) { b[1]=(byte)i1;
		if (sha1_32(b) == 8149300) break; }
		// -33 up to -26 is 8 candidates. Each try costs a MessageDigest lookup plus a full SHA-1
		// pass over 1133 bytes, so this loop does at most 8 such passes.
		for (int i2 = -33; i2 < -25; i2++) { b[2]=(byte)i2;
		if (sha1_32(b) == -422957612) break; }
		for (int i3 = -70; i3 < -56; i3++) { b[3]=(byte)i3;
		if (sha1_32(b) == -1730671950) break; }
		// 83 - 77 = 6 candidates. The loop stops at the first match, so an earlier candidate wins
		// even if a later one in the range would also give the target.
		for (int i4 = 77; i4 < 83; i4++) { b[4]=(byte)i4;
		if (sha1_32(b) == 2028066023) break; }
		// The range -2 through 12 crosses zero. Writing 0 into b[5] recreates the exact buffer the
		// b[4] loop last hashed, so that candidate hashes to whatever the b[4] loop last saw, not
		// to a new value.
		for (int i5 = -2; i5 < 13; i5++) { b[5]=(byte)i5;
		if (sha1_32(b) == -2034430588) break; }
		for (int i6 = -8; i6 < 9; i6++) { b[6]=(byte)i6;
		if (sha1_32(b) == -82987463) break; }
		for (int i7 = -10; i7 < -1; i7++) { b[7]=(byte)i7;
		if (sha1_32(b) == 1220297838) break; }
		for (int i8 = -113; i8 < -85; i8++) { b[8]=(byte)i8;
		if (sha1_32(b) == -1227752225) break; }
		for (int i9 = -24; i9 < -10; i9++) { b[9]=(byte)i9;
		if (sha1_32(b) == -893704478) break; }
		// 40 through 47 is 8 candidates. In these hashes the 1122 bytes after b[10] are all still
		// zero.
		for (int i10 = 40; i10 < 48; i10++) { b[10]=(byte)i10;
		if (sha1_32(b) == -826432625) break; }
		for (int i11 = 4; i11 < 32; i11++) { b[11]=(byte)i11;
		if (sha1_32(b) == -93157416) break; }
		for (int i12 = -32; i12 < -10; i12++) { b[12]=(byte)i12;
		if (sha1_32(b) == -1753383864) break; }
		for (int i13 = -84; i13 < -70; i13++) { b[13]=(byte)i13;
		if (sha1_32(b) == 1502983699) break; }
		for (int i14 = 44; i14 < 53; i14++) { b[14]=(byte)i14;
		if (sha1_32(b) == 1423573622) break; }
		for (int i15 = -64; i15 < -45; i15++) { b[15]=(byte)i15;
		if (sha1_32(b) == 1501190582) break; }
		for (int i16 = -90; i16 < -79; i16++) { b[16]=(byte)i16;
		if (sha1_32(b) == -464487022) break; }
		for (int i17 = -34; i17 < -25; i17++) { b[17]=(byte)i17;
		if (sha1_32(b) == 733968281) break; }
		// -128, the lowest value a byte holds, opens this range of 10 candidates ending at -119.
		// The int counter goes no lower, so the cast to byte never wraps here.
		for (int i18 = -128; i18 < -118; i18++) { b[18]=(byte)i18;
		if (sha1_32(b) == 1837957750) break; }
		for (int i19 = -42; i19 < -20; i19++) { b[19]=(byte)i19;
		if (sha1_32(b) == -740762876) break; }
		for (int i20 = -27; i20 < -14; i20++) { b[20]=(byte)i20;
		if (sha1_32(b) == 1381989165) break; }
		for (int i21 = -39; i21 < -22; i21++) { b[21]=(byte)i21;
		if (sha1_32(b) == -2125831694) break; }
		for (int i22 = -13; i22 < 2; i22++) { b[22]=(byte)i22;
		if (sha1_32(b) == -1521858833) break; }
		for (int i23 = -125; i23 < -103; i23++) { b[23]=(byte)i23;
		if (sha1_32(b) == -131149193) break; }
		for (int i24 = 70; i24 < 89; i24++) { b[24]=(byte)i24;
		if (sha1_32(b) == 811410706) break; }
		for (int i25 = -128; i25 < -117; i25++) { b[25]=(byte)i25;
		if (sha1_32(b) == -627078859) break; }
		for (int i26 = 49; i26 < 70; i26++) { b[26]=(byte)i26;
		if (sha1_32(b) == -882232677) break; }
		for (int i27 = 114; i27 < 128; i27++) { b[27]=(byte)i27;
		if (sha1_32(b) == -1808424336) break; }
		for (int i28 = -36; i28 < -27; i28++) { b[28]=(byte)i28;
		if (sha1_32(b) == -1332863880) break; }
		for (int i29 = -33; i29 < -9; i29++) { b[29]=(byte)i29;
		if (sha1_32(b) == -1139858131) break; }
		for (int i30 = -41; i30 < -37; i30++) { b[30]=(byte)i30;
		if (sha1_32(b) == -992068976) break; }
		for (int i31 = -31; i31 < -25; i31++) { b[31]=(byte)i31;
		if (sha1_32(b) == -1722977018) break; }
		// The bound 128 is exclusive, so the last candidate is 127, the highest byte value, and
		// the range has 20 values. The counter is an int rather than a byte because a byte can
		// never reach 128, so a byte counter would loop without end here.
		for (int i32 = 108; i32 < 128; i32++) { b[32]=(byte)i32;
		if (sha1_32(b) == -1999348839) break; }
		for (int i33 = -128; i33 < -109; i33++) { b[33]=(byte)i33;
		if (sha1_32(b) == 1540214679) break; }
		for (int i34 = 109; i34 < 127; i34++) { b[34]=(byte)i34;
		if (sha1_32(b) == 24301385) break; }
		for (int i35 = -74; i35 < -62; i35++) { b[35]=(byte)i35;
		if (sha1_32(b) == -494556883) break; }
		for (int i36 = -9; i36 < 6; i36++) { b[36]=(byte)i36;
		if (sha1_32(b) == -343473644) break; }
		for (int i37 = 68; i37 < 84; i37++) { b[37]=(byte)i37;
		if (sha1_32(b) == -1596021123) break; }
		for (int i38 = -128; i38 < -108; i38++) { b[38]=(byte)i38;
		if (sha1_32(b) == -449393736) break; }
		for (int i39 = -2; i39 < 12; i39++) { b[39]=(byte)i39;
		if (sha1_32(b) == 1857875043) break; }
		for (int i40 = -41; i40 < -24; i40++) { b[40]=(byte)i40;
		if (sha1_32(b) == -1435777701) break; }
		// This target repeats the one for b[40]. Writing 0, which lies in -9 through 2, recreates
		// the buffer the b[40] loop last hashed. When that loop stopped on a match, this candidate
		// gives the same shared target, so the loop stops at it unless an earlier candidate's hash
		// happens to equal that value first.
		for (int i41 = -9; i41 < 3; i41++) { b[41]=(byte)i41;
		if (sha1_32(b) == -1435777701) break; }
		for (int i42 = -37; i42 < -23; i42++) { b[42]=(byte)i42;
		if (sha1_32(b) == 1199456776) break; }
		for (int i43 = 59; i43 < 86; i43++) { b[43]=(byte)i43;
		if (sha1_32(b) == 549780020) break; }
		for (int i44 = -98; i44 < -86; i44++) { b[44]=(byte)i44;
		if (sha1_32(b) == 985883250) break; }
		for (int i45 = 114; i45 < 128; i45++) { b[45]=(byte)i45;
		if (sha1_32(b) == -1445285047) break; }
		for (int i46 = -103; i46 < -90; i46++) { b[46]=(byte)i46;
		if (sha1_32(b) == -1464091859) break; }
		for (int i47 = 19; i47 < 24; i47++) { b[47]=(byte)i47;
		if (sha1_32(b) == -672699166) break; }
		for (int i48 = 22; i48 < 33; i48++) { b[48]=(byte)i48;
		if (sha1_32(b) == -853426755) break; }
		for (int i49 = -45; i49 < -24; i49++) { b[49]=(byte)i49;
		if (sha1_32(b) == -1747471191) break; }
		for (int i50 = 33; i50 < 52; i50++) { b[50]=(byte)i50;
		if (sha1_32(b) == -102906650) break; }
		for (int i51 = -88; i51 < -78; i51++) { b[51]=(byte)i51;
		if (sha1_32(b) == 1100002614) break; }
		for (int i52 = -101; i52 < -78; i52++) { b[52]=(byte)i52;
		if (sha1_32(b) == 1102707368) break; }
		for (int i53 = -62; i53 < -49; i53++) { b[53]=(byte)i53;
		if (sha1_32(b) == -1441810925) break; }
		for (int i54 = -49; i54 < -34; i54++) { b[54]=(byte)i54;
		if (sha1_32(b) == -208559976) break; }
		// -112 through -106 is 7 candidates. If none matches, b[55] is left at -106, and the
		// hashes for b[56] onward then include that value.
		for (int i55 = -112; i55 < -105; i55++) { b[55]=(byte)i55;
		if (sha1_32(b) == 3628648) break; }
		for (int i56 = 15; i56 < 29; i56++) { b[56]=(byte)i56;
		if (sha1_32(b) == -744746129) break; }
		for (int i57 = -60; i57 < -35; i57++) { b[57]=(byte)i57;
		if (sha1_32(b) == 230656969) break; }
		for (int i58 = 112; i58 < 128; i58++) { b[58]=(byte)i58;
		if (sha1_32(b) == -1686332473) break; }
		for (int i59 = -70; i59 < -54; i59++) { b[59]=(byte)i59;
		if (sha1_32(b) == -1388282649) break; }
		for (int i60 = 20; i60 < 37; i60++) { b[60]=(byte)i60;
		if (sha1_32(b) == 501722500) break; }
		for (int i61 = -94; i61 < -68; i61++) { b[61]=(byte)i61;
		if (sha1_32(b) == -2063829619) break; }
		for (int i62 = 83; i62 < 98; i62++) { b[62]=(byte)i62;
		if (sha1_32(b) == -1897005281) break; }
		for (int i63 = -109; i63 < -93; i63++) { b[63]=(byte)i63;
		if (sha1_32(b) == 1490156242) break; }
		for (int i64 = -128; i64 < -107; i64++) { b[64]=(byte)i64;
		if (sha1_32(b) == 1856221172) break; }
		for (int i65 = -30; i65 < -21; i65++) { b[65]=(byte)i65;
		if (sha1_32(b) == 1100072624) break; }
		for (int i66 = 86; i66 < 103; i66++) { b[66]=(byte)i66;
		if (sha1_32(b) == -1720553068) break; }
		for (int i67 = -104; i67 < -98; i67++) { b[67]=(byte)i67;
		if (sha1_32(b) == -2088762688) break; }
		// Only 6 candidates, -93 through -88. The narrow range bounds the work at 6 SHA-1 passes,
		// and the loop leaves -88 in place if none of them matches.
		for (int i68 = -93; i68 < -87; i68++) { b[68]=(byte)i68;
		if (sha1_32(b) == -1475912083) break; }
		for (int i69 = -99; i69 < -83; i69++) { b[69]=(byte)i69;
		if (sha1_32(b) == -1225403263) break; }
		for (int i70 = -45; i70 < -24; i70++) { b[70]=(byte)i70;
		if (sha1_32(b) == -861618226) break; }
		for (int i71 = 68; i71 < 84; i71++) { b[71]=(byte)i71;
		if (sha1_32(b) == 1335338832) break; }
		for (int i72 = 85; i72 < 100; i72++) { b[72]=(byte)i72;
		if (sha1_32(b) == 918607074) break; }
		for (int i73 = -24; i73 < 3; i73++) { b[73]=(byte)i73;
		if (sha1_32(b) == 1603309106) break; }
		for (int i74 = -41; i74 < -26; i74++) { b[74]=(byte)i74;
		if (sha1_32(b) == 285058644) break; }
		for (int i75 = -24; i75 < -1; i75++) { b[75]=(byte)i75;
		if (sha1_32(b) == -1690349928) break; }
		for (int i76 = 96; i76 < 120; i76++) { b[76]=(byte)i76;
		if (sha1_32(b) == 768850291) break; }
		for (int i77 = -128; i77 < -111; i77++) { b[77]=(byte)i77;
		if (sha1_32(b) == -1200014999) break; }
		for (int i78 = 20; i78 < 34; i78++) { b[78]=(byte)i78;
		if (sha1_32(b) == -872353222) break; }
		for (int i79 = 53; i79 < 68; i79++) { b[79]=(byte)i79;
		if (sha1_32(b) == -428903937) break; }
		// Just two candidates, 82 and 83. If 82 does not give the target, 83 is written and
		// hashed, and b[80] keeps 83 whether or not that hash matches.
		for (int i80 = 82; i80 < 84; i80++) { b[80]=(byte)i80;
		if (sha1_32(b) == -1796061408) break; }
		for (int i81 = -98; i81 < -70; i81++) { b[81]=(byte)i81;
		if (sha1_32(b) == 36132162) break; }
		for (int i82 = -118; i82 < -103; i82++) { b[82]=(byte)i82;
		if (sha1_32(b) == 1797476721) break; }
		for (int i83 = 114; i83 < 125; i83++) { b[83]=(byte)i83;
		if (sha1_32(b) == 891214616) break; }
		for (int i84 = -128; i84 < -118; i84++) { b[84]=(byte)i84;
		if (sha1_32(b) == 1365903425) break; }
		for (int i85 = 67; i85 < 88; i85++) { b[85]=(byte)i85;
		if (sha1_32(b) == 1504720107) break; }
		for (int i86 = -59; i86 < -46; i86++) { b[86]=(byte)i86;
		if (sha1_32(b) == -240860210) break; }
		for (int i87 = -83; i87 < -76; i87++) { b[87]=(byte)i87;
		if (sha1_32(b) == 1098315526) break; }
		for (int i88 = -76; i88 < -65; i88++) { b[88]=(byte)i88;
		if (sha1_32(b) == 1869011385) break; }
		for (int i89 = 66; i89 < 82; i89++) { b[89]=(byte)i89;
		if (sha1_32(b) == -795259388) break; }
		for (int i90 = -70; i90 < -52; i90++) { b[90]=(byte)i90;
		if (sha1_32(b) == 2037833397) break; }
		for (int i91 = -26; i91 < -3; i91++) { b[91]=(byte)i91;
		if (sha1_32(b) == -1659679602) break; }
		for (int i92 = 45; i92 < 62; i92++) { b[92]=(byte)i92;
		if (sha1_32(b) == -1752280746) break; }
		for (int i93 = -95; i93 < -82; i93++) { b[93]=(byte)i93;
		if (sha1_32(b) == 1063000164) break; }
		// 24 candidates, 18 through 41. This is one of the wider ranges, so this step alone can
		// cost up to 24 hashes of the whole buffer.
		for (int i94 = 18; i94 < 42; i94++) { b[94]=(byte)i94;
		if (sha1_32(b) == 2136878481) break; }
		for (int i95 = -2; i95 < 14; i95++) { b[95]=(byte)i95;
		if (sha1_32(b) == 513389487) break; }
		for (int i96 = 63; i96 < 82; i96++) { b[96]=(byte)i96;
		if (sha1_32(b) == -131918432) break; }
		for (int i97 = 107; i97 < 124; i97++) { b[97]=(byte)i97;
		if (sha1_32(b) == -1392187154) break; }
		for (int i98 = 28; i98 < 48; i98++) { b[98]=(byte)i98;
		if (sha1_32(b) == 1377026070) break; }
		for (int i99 = 24; i99 < 35; i99++) { b[99]=(byte)i99;
		if (sha1_32(b) == 75737623) break; }
		for (int i100 = -45; i100 < -34; i100++) { b[100]=(byte)i100;
		if (sha1_32(b) == -520738081) break; }
		for (int i101 = -82; i101 < -70; i101++) { b[101]=(byte)i101;
		if (sha1_32(b) == -265583895) break; }
		for (int i102 = -43; i102 < -30; i102++) { b[102]=(byte)i102;
		if (sha1_32(b) == 618977450) break; }
		for (int i103 = -17; i103 < 6; i103++) { b[103]=(byte)i103;
		if (sha1_32(b) == 217189815) break; }
		for (int i104 = 101; i104 < 128; i104++) { b[104]=(byte)i104;
		if (sha1_32(b) == 1078490741) break; }
		for (int i105 = 10; i105 < 26; i105++) { b[105]=(byte)i105;
		if (sha1_32(b) == -373720635) break; }
		for (int i106 = -70; i106 < -47; i106++) { b[106]=(byte)i106;
		if (sha1_32(b) == -1600620834) break; }
		for (int i107 = 110; i107 < 128; i107++) { b[107]=(byte)i107;
		if (sha1_32(b) == -1442920126) break; }
		for (int i108 = -90; i108 < -77; i108++) { b[108]=(byte)i108;
		if (sha1_32(b) == 105157494) break; }
		for (int i109 = 99; i109 < 125; i109++) { b[109]=(byte)i109;
		if (sha1_32(b) == 1187125370) break; }
		for (int i110 = 26; i110 < 42; i110++) { b[110]=(byte)i110;
		if (sha1_32(b) == -286296658) break; }
		// Four candidates, -78 through -75. The fallback after no match is -75.
		for (int i111 = -78; i111 < -74; i111++) { b[111]=(byte)i111;
		if (sha1_32(b) == -1667091962) break; }
		for (int i112 = 113; i112 < 128; i112++) { b[112]=(byte)i112;
		if (sha1_32(b) == -1703472007) break; }
		for (int i113 = 83; i113 < 92; i113++) { b[113]=(byte)i113;
		if (sha1_32(b) == -1390065797) break; }
		for (int i114 = 27; i114 < 51; i114++) { b[114]=(byte)i114;
		if (sha1_32(b) == -1365577874) break; }
		for (int i115 = -93; i115 < -89; i115++) { b[115]=(byte)i115;
		if (sha1_32(b) == 774634010) break; }
		for (int i116 = -114; i116 < -88; i116++) { b[116]=(byte)i116;
		if (sha1_32(b) == 1978135093) break; }
		for (int i117 = -25; i117 < -13; i117++) { b[117]=(byte)i117;
		if (sha1_32(b) == 259137692) break; }
		for (int i118 = 7; i118 < 32; i118++) { b[118]=(byte)i118;
		if (sha1_32(b) == 225803153) break; }
		for (int i119 = -89; i119 < -85; i119++) { b[119]=(byte)i119;
		if (sha1_32(b) == -158418751) break; }
		for (int i120 = -74; i120 < -56; i120++) { b[120]=(byte)i120;
		if (sha1_32(b) == -2004338437) break; }
		for (int i121 = -96; i121 < -78; i121++) { b[121]=(byte)i121;
		if (sha1_32(b) == -1814083284) break; }
		// 124 through 127 sits at the top of the byte range. These values need no wrap: each int
		// fits the signed byte directly.
		for (int i122 = 124; i122 < 128; i122++) { b[122]=(byte)i122;
		if (sha1_32(b) == 1605312037) break; }
		for (int i123 = -91; i123 < -82; i123++) { b[123]=(byte)i123;
		if (sha1_32(b) == 467268252) break; }
		for (int i124 = -52; i124 < -48; i124++) { b[124]=(byte)i124;
		if (sha1_32(b) == -203508784) break; }
		for (int i125 = 63; i125 < 81; i125++) { b[125]=(byte)i125;
		if (sha1_32(b) == 1820989177) break; }
		for (int i126 = -56; i126 < -44; i126++) { b[126]=(byte)i126;
		if (sha1_32(b) == -1055780509) break; }
		for (int i127 = 48; i127 < 69; i127++) { b[127]=(byte)i127;
		if (sha1_32(b) == -1644078535) break; }
		for (int i128 = 34; i128 < 45; i128++) { b[128]=(byte)i128;
		if (sha1_32(b) == 294182971) break; }
		for (int i129 = 93; i129 < 107; i129++) { b[129]=(byte)i129;
		if (sha1_32(b) == -1053713037) break; }
		for (int i130 = -9; i130 < 20; i130++) { b[130]=(byte)i130;
		if (sha1_32(b) == 920775153) break; }
		for (int i131 = -30; i131 < -9; i131++) { b[131]=(byte)i131;
		if (sha1_32(b) == -1328199305) break; }
		for (int i132 = 102; i132 < 123; i132++) { b[132]=(byte)i132;
		if (sha1_32(b) == 86156820) break; }
		// Three candidates, -95 through -93. The hash covers b[0] through b[133] as settled so far
		// and 999 zero bytes after them.
		for (int i133 = -95; i133 < -92; i133++) { b[133]=(byte)i133;
		if (sha1_32(b) == -759387993) break; }
		for (int i134 = -122; i134 < -98; i134++) { b[134]=(byte)i134;
		if (sha1_32(b) == 115196269) break; }
		for (int i135 = 70; i135 < 88; i135++) { b[135]=(byte)i135;
		if (sha1_32(b) == -2112840799) break; }
		for (int i136 = 61; i136 < 87; i136++) { b[136]=(byte)i136;
		if (sha1_32(b) == -236878371) break; }
		for (int i137 = 45; i137 < 72; i137++) { b[137]=(byte)i137;
		if (sha1_32(b) == 1681516318) break; }
		for (int i138 = 22; i138 < 41; i138++) { b[138]=(byte)i138;
		if (sha1_32(b) == 1000607236) break; }
		for (int i139 = -13; i139 < 9; i139++) { b[139]=(byte)i139;
		if (sha1_32(b) == 627265942) break; }
		for (int i140 = -96; i140 < -88; i140++) { b[140]=(byte)i140;
		if (sha1_32(b) == 1755967366) break; }
		for (int i141 = 80; i141 < 86; i141++) { b[141]=(byte)i141;
		if (sha1_32(b) == -290251080) break; }
		for (int i142 = 117; i142 < 128; i142++) { b[142]=(byte)i142;
		if (sha1_32(b) == 1461463682) break; }
		for (int i143 = 1; i143 < 8; i143++) { b[143]=(byte)i143;
		if (sha1_32(b) == 1542260402) break; }
		for (int i144 = -79; i144 < -69; i144++) { b[144]=(byte)i144;
		if (sha1_32(b) == 1919572791) break; }
		for (int i145 = 91; i145 < 96; i145++) { b[145]=(byte)i145;
		if (sha1_32(b) == 62492639) break; }
		// -45 through -42 gives 4 tries. Each try overwrites b[146], so the buffer being hashed
		// never keeps an older candidate of this same loop.
		for (int i146 = -45; i146 < -41; i146++) { b[146]=(byte)i146;
		if (sha1_32(b) == -1982238783) break; }
		for (int i147 = 40; i147 < 59; i147++) { b[147]=(byte)i147;
		if (sha1_32(b) == 389305781) break; }
		for (int i148 = 84; i148 < 92; i148++) { b[148]=(byte)i148;
		if (sha1_32(b) == 1532659561) break; }
		for (int i149 = 30; i149 < 53; i149++) { b[149]=(byte)i149;
		if (sha1_32(b) == -1711212822) break; }
		for (int i150 = -114; i150 < -93; i150++) { b[150]=(byte)i150;
		if (sha1_32(b) == 1801886044) break; }
		for (int i151 = -97; i151 < -89; i151++) { b[151]=(byte)i151;
		if (sha1_32(b) == 1982718483) break; }
		for (int i152 = 44; i152 < 73; i152++) { b[152]=(byte)i152;
		if (sha1_32(b) == -178726803) break; }
		for (int i153 = -31; i153 < -12; i153++) { b[153]=(byte)i153;
		if (sha1_32(b) == 869580272) break; }
		for (int i154 = -42; i154 < -19; i154++) { b[154]=(byte)i154;
		if (sha1_32(b) == -60776768) break; }
		for (int i155 = -42; i155 < -14; i155++) { b[155]=(byte)i155;
		if (sha1_32(b) == -629030206) break; }
		for (int i156 = 56; i156 < 78; i156++) { b[156]=(byte)i156;
		if (sha1_32(b) == 474225116) break; }
		for (int i157 = -54; i157 < -40; i157++) { b[157]=(byte)i157;
		if (sha1_32(b) == -493013978) break; }
		for (int i158 = -79; i158 < -51; i158++) { b[158]=(byte)i158;
		if (sha1_32(b) == 530603177) break; }
		// 34 through 43 is 10 candidates. Only b[159] changes between the tries here; b[0] through
		// b[158] are already fixed by the earlier loops.
		for (int i159 = 34; i159 < 44; i159++) { b[159]=(byte)i159;
		if (sha1_32(b) == 1069316994) break; }
		for (int i160 = -121; i160 < -114; i160++) { b[160]=(byte)i160;
		if (sha1_32(b) == -1893430995) break; }
		for (int i161 = -115; i161 < -100; i161++) { b[161]=(byte)i161;
		if (sha1_32(b) == 1622967477) break; }
		for (int i162 = 99; i162 < 111; i162++) { b[162]=(byte)i162;
		if (sha1_32(b) == -768149950) break; }
		for (int i163 = 122; i163 < 128; i163++) { b[163]=(byte)i163;
		if (sha1_32(b) == 1217462115) break; }
		for (int i164 = 10; i164 < 18; i164++) { b[164]=(byte)i164;
		if (sha1_32(b) == -2014121803) break; }
		for (int i165 = 30; i165 < 49; i165++) { b[165]=(byte)i165;
		if (sha1_32(b) == -383423583) break; }
		for (int i166 = -119; i166 < -104; i166++) { b[166]=(byte)i166;
		if (sha1_32(b) == -540602841) break; }
		for (int i167 = 54; i167 < 72; i167++) { b[167]=(byte)i167;
		if (sha1_32(b) == 1687573686) break; }
		for (int i168 = 113; i168 < 128; i168++) { b[168]=(byte)i168;
		if (sha1_32(b) == -713975656) break; }
		for (int i169 = -60; i169 < -44; i169++) { b[169]=(byte)i169;
		if (sha1_32(b) == -974639330) break; }
		for (int i170 = 80; i170 < 93; i170++) { b[170]=(byte)i170;
		if (sha1_32(b) == -730329719) break; }
		// 19 candidates, -58 through -40. A match leaves the loop at once, so the candidates after
		// the matching one are never written.
		for (int i171 = -58; i171 < -39; i171++) { b[171]=(byte)i171;
		if (sha1_32(b) == 1155667801) break; }
		for (int i172 = -71; i172 < -57; i172++) { b[172]=(byte)i172;
		if (sha1_32(b) == 257106684) break; }
		for (int i173 = -102; i173 < -89; i173++) { b[173]=(byte)i173;
		if (sha1_32(b) == -1517479166) break; }
		for (int i174 = 67; i174 < 86; i174++) { b[174]=(byte)i174;
		if (sha1_32(b) == 1923817990) break; }
		for (int i175 = 58; i175 < 74; i175++) { b[175]=(byte)i175;
		if (sha1_32(b) == 636860717) break; }
		for (int i176 = 10; i176 < 23; i176++) { b[176]=(byte)i176;
		if (sha1_32(b) == 355384166) break; }
		// Three candidates: -48, -47 and -46. As everywhere, a break leaves b[177] at the matching
		// candidate, and running out leaves it at -46.
		for (int i177 = -48; i177 < -45; i177++) { b[177]=(byte)i177;
		if (sha1_32(b) == 1425132629) break; }
		for (int i178 = 55; i178 < 63; i178++) { b[178]=(byte)i178;
		if (sha1_32(b) == 1351036767) break; }
		for (int i179 = -2; i179 < 14; i179++) { b[179]=(byte)i179;
		if (sha1_32(b) == -872252260) break; }
		for (int i180 = 1; i180 < 25; i180++) { b[180]=(byte)i180;
		if (sha1_32(b) == -1775787229) break; }
		for (int i181 = 58; i181 < 70; i181++) { b[181]=(byte)i181;
		if (sha1_32(b) == -456742104) break; }
		for (int i182 = -69; i182 < -60; i182++) { b[182]=(byte)i182;
		if (sha1_32(b) == 1284690153) break; }
		for (int i183 = -30; i183 < -18; i183++) { b[183]=(byte)i183;
		if (sha1_32(b) == -1489102370) break; }
		for (int i184 = -59; i184 < -45; i184++) { b[184]=(byte)i184;
		if (sha1_32(b) == 1607908149) break; }
		for (int i185 = -76; i185 < -63; i185++) { b[185]=(byte)i185;
		if (sha1_32(b) == 201016528) break; }
		// Three candidates, -92 to -90. The loop's target is reached only when every earlier byte
		// already holds the value its own loop stopped on.
		for (int i186 = -92; i186 < -89; i186++) { b[186]=(byte)i186;
		if (sha1_32(b) == 1253518875) break; }
		for (int i187 = -86; i187 < -56; i187++) { b[187]=(byte)i187;
		if (sha1_32(b) == 884998443) break; }
		for (int i188 = 91; i188 < 105; i188++) { b[188]=(byte)i188;
		if (sha1_32(b) == 859061684) break; }
		for (int i189 = -39; i189 < -33; i189++) { b[189]=(byte)i189;
		if (sha1_32(b) == 623774347) break; }
		for (int i190 = -10; i190 < 7; i190++) { b[190]=(byte)i190;
		if (sha1_32(b) == -1102883886) break; }
		for (int i191 = 92; i191 < 115; i191++) { b[191]=(byte)i191;
		if (sha1_32(b) == -1758770857) break; }
		for (int i192 = -125; i192 < -110; i192++) { b[192]=(byte)i192;
		if (sha1_32(b) == 1516319884) break; }
		for (int i193 = 66; i193 < 80; i193++) { b[193]=(byte)i193;
		if (sha1_32(b) == -1267209901) break; }
		for (int i194 = 51; i194 < 68; i194++) { b[194]=(byte)i194;
		if (sha1_32(b) == -237386266) break; }
		for (int i195 = -8; i195 < 12; i195++) { b[195]=(byte)i195;
		if (sha1_32(b) == -1322839410) break; }
		for (int i196 = 58; i196 < 77; i196++) { b[196]=(byte)i196;
		if (sha1_32(b) == 1335341155) break; }
		for (int i197 = 110; i197 < 127; i197++) { b[197]=(byte)i197;
		if (sha1_32(b) == 1994029640) break; }
		for (int i198 = -58; i198 < -38; i198++) { b[198]=(byte)i198;
		if (sha1_32(b) == -1263363038) break; }
		for (int i199 = 55; i199 < 74; i199++) { b[199]=(byte)i199;
		if (sha1_32(b) == -532664838) break; }
		for (int i200 = -99; i200 < -81; i200++) { b[200]=(byte)i200;
		if (sha1_32(b) == 1843320847) break; }
		for (int i201 = 45; i201 < 54; i201++) { b[201]=(byte)i201;
		if (sha1_32(b) == 1997660072) break; }
		for (int i202 = -125; i202 < -98; i202++) { b[202]=(byte)i202;
		if (sha1_32(b) == -1785196499) break; }
		for (int i203 = -49; i203 < -40; i203++) { b[203]=(byte)i203;
		if (sha1_32(b) == 1675212303) break; }
		for (int i204 = 54; i204 < 67; i204++) { b[204]=(byte)i204;
		if (sha1_32(b) == 1272632395) break; }
		for (int i205 = 10; i205 < 29; i205++) { b[205]=(byte)i205;
		if (sha1_32(b) == 1040068413) break; }
		for (int i206 = 65; i206 < 76; i206++) { b[206]=(byte)i206;
		if (sha1_32(b) == -440908917) break; }
		for (int i207 = 101; i207 < 122; i207++) { b[207]=(byte)i207;
		if (sha1_32(b) == 264351407) break; }
		for (int i208 = 86; i208 < 100; i208++) { b[208]=(byte)i208;
		if (sha1_32(b) == 1440131101) break; }
		// Two candidates, 126 and 127, the top of the byte range. If 126 fails, 127 is written and
		// kept whether or not it matches.
		for (int i209 = 126; i209 < 128; i209++) { b[209]=(byte)i209;
		if (sha1_32(b) == 571694844) break; }
		// 24 candidates, -22 through 1, crossing zero. Candidate 0 recreates the buffer last
		// hashed by the b[209] loop; since that loop's target differs from this one, 0 can match
		// here only if the b[209] loop ended without a match.
		for (int i210 = -22; i210 < 2; i210++) { b[210]=(byte)i210;
		if (sha1_32(b) == 488407420) break; }
		for (int i211 = -17; i211 < 0; i211++) { b[211]=(byte)i211;
		if (sha1_32(b) == -1162526831) break; }
		for (int i212 = -128; i212 < -101; i212++) { b[212]=(byte)i212;
		if (sha1_32(b) == -1336763468) break; }
		for (int i213 = -8; i213 < 9; i213++) { b[213]=(byte)i213;
		if (sha1_32(b) == -1328371556) break; }
		for (int i214 = -115; i214 < -104; i214++) { b[214]=(byte)i214;
		if (sha1_32(b) == -901358964) break; }
		for (int i215 = -23; i215 < -1; i215++) { b[215]=(byte)i215;
		if (sha1_32(b) == 1196219788) break; }
		for (int i216 = 27; i216 < 56; i216++) { b[216]=(byte)i216;
		if (sha1_32(b) == -379295887) break; }
		for (int i217 = 15; i217 < 20; i217++) { b[217]=(byte)i217;
		if (sha1_32(b) == -1528959370) break; }
		for (int i218 = -63; i218 < -44; i218++) { b[218]=(byte)i218;
		if (sha1_32(b) == -1277261527) break; }
		for (int i219 = -30; i219 < -20; i219++) { b[219]=(byte)i219;
		if (sha1_32(b) == 1145437506) break; }
		for (int i220 = -24; i220 < -3; i220++) { b[220]=(byte)i220;
		if (sha1_32(b) == -2028099999) break; }
		for (int i221 = -4; i221 < 11; i221++) { b[221]=(byte)i221;
		if (sha1_32(b) == -304657480) break; }
		for (int i222 = 30; i222 < 49; i222++) { b[222]=(byte)i222;
		if (sha1_32(b) == -1951849013) break; }
		// 18 candidates, 103 through 120. The hash for each is taken with 909 zero bytes after
		// b[223].
		for (int i223 = 103; i223 < 121; i223++) { b[223]=(byte)i223;
		if (sha1_32(b) == -137043007) break; }
		for (int i224 = -91; i224 < -83; i224++) { b[224]=(byte)i224;
		if (sha1_32(b) == 506426103) break; }
		for (int i225 = 15; i225 < 32; i225++) { b[225]=(byte)i225;
		if (sha1_32(b) == 1068625345) break; }
		for (int i226 = 38; i226 < 59; i226++) { b[226]=(byte)i226;
		if (sha1_32(b) == -652298995) break; }
		for (int i227 = 31; i227 < 47; i227++) { b[227]=(byte)i227;
		if (sha1_32(b) == 1078618653) break; }
		for (int i228 = -20; i228 < -15; i228++) { b[228]=(byte)i228;
		if (sha1_32(b) == -883698871) break; }
		for (int i229 = 56; i229 < 73; i229++) { b[229]=(byte)i229;
		if (sha1_32(b) == -85657952) break; }
		for (int i230 = -21; i230 < 5; i230++) { b[230]=(byte)i230;
		if (sha1_32(b) == 1158041168) break; }
		for (int i231 = -114; i231 < -87; i231++) { b[231]=(byte)i231;
		if (sha1_32(b) == 345536670) break; }
		for (int i232 = -15; i232 < 6; i232++) { b[232]=(byte)i232;
		if (sha1_32(b) == 284501750) break; }
		for (int i233 = -48; i233 < -33; i233++) { b[233]=(byte)i233;
		if (sha1_32(b) == -374309750) break; }
		for (int i234 = -8; i234 < 2; i234++) { b[234]=(byte)i234;
		if (sha1_32(b) == 2063900704) break; }
		for (int i235 = -57; i235 < -41; i235++) { b[235]=(byte)i235;
		if (sha1_32(b) == -938690592) break; }
		for (int i236 = -53; i236 < -38; i236++) { b[236]=(byte)i236;
		if (sha1_32(b) == 1656352399) break; }
		for (int i237 = 21; i237 < 35; i237++) { b[237]=(byte)i237;
		if (sha1_32(b) == 986658511) break; }
		// 28 candidates, 13 through 40. This is a costly step: up to 28 full hashes before the
		// loop gives up and leaves 40.
		for (int i238 = 13; i238 < 41; i238++) { b[238]=(byte)i238;
		if (sha1_32(b) == -422613422) break; }
		for (int i239 = 95; i239 < 103; i239++) { b[239]=(byte)i239;
		if (sha1_32(b) == -715028885) break; }
		for (int i240 = -84; i240 < -63; i240++) { b[240]=(byte)i240;
		if (sha1_32(b) == 84236245) break; }
		for (int i241 = 51; i241 < 63; i241++) { b[241]=(byte)i241;
		if (sha1_32(b) == 730807138) break; }
		for (int i242 = -92; i242 < -75; i242++) { b[242]=(byte)i242;
		if (sha1_32(b) == 1752415897) break; }
		for (int i243 = -66; i243 < -45; i243++) { b[243]=(byte)i243;
		if (sha1_32(b) == 1380571567) break; }
		for (int i244 = 47; i244 < 54; i244++) { b[244]=(byte)i244;
		if (sha1_32(b) == 41252438) break; }
		for (int i245 = -13; i245 < 5; i245++) { b[245]=(byte)i245;
		if (sha1_32(b) == -531239310) break; }
		for (int i246 = -23; i246 < -16; i246++) { b[246]=(byte)i246;
		if (sha1_32(b) == -166187301) break; }
		for (int i247 = 33; i247 < 48; i247++) { b[247]=(byte)i247;
		if (sha1_32(b) == -927754850) break; }
		for (int i248 = -55; i248 < -32; i248++) { b[248]=(byte)i248;
		if (sha1_32(b) == -294379576) break; }
		for (int i249 = -121; i249 < -111; i249++) { b[249]=(byte)i249;
		if (sha1_32(b) == 326766673) break; }
		for (int i250 = -100; i250 < -85; i250++) { b[250]=(byte)i250;
		if (sha1_32(b) == 837148788) break; }
		// Eight candidates, 2 through 9. The range does not include 0, so b[251] always ends
		// non-zero.
		for (int i251 = 2; i251 < 10; i251++) { b[251]=(byte)i251;
		if (sha1_32(b) == 1384963696) break; }
		for (int i252 = -24; i252 < -15; i252++) { b[252]=(byte)i252;
		if (sha1_32(b) == -459798024) break; }
		for (int i253 = 25; i253 < 45; i253++) { b[253]=(byte)i253;
		if (sha1_32(b) == 1159262478) break; }
		for (int i254 = 40; i254 < 48; i254++) { b[254]=(byte)i254;
		if (sha1_32(b) == -2025636861) break; }
		for (int i255 = -122; i255 < -108; i255++) { b[255]=(byte)i255;
		if (sha1_32(b) == -1279959128) break; }
		for (int i256 = -43; i256 < -34; i256++) { b[256]=(byte)i256;
		if (sha1_32(b) == 126637140) break; }
		for (int i257 = 55; i257 < 79; i257++) { b[257]=(byte)i257;
		if (sha1_32(b) == 1026343168) break; }
		for (int i258 = -24; i258 < -11; i258++) { b[258]=(byte)i258;
		if (sha1_32(b) == 1566774941) break; }
		for (int i259 = -122; i259 < -112; i259++) { b[259]=(byte)i259;
		if (sha1_32(b) == -815386486) break; }
		for (int i260 = 75; i260 < 96; i260++) { b[260]=(byte)i260;
		if (sha1_32(b) == 532086316) break; }
		for (int i261 = -63; i261 < -48; i261++) { b[261]=(byte)i261;
		if (sha1_32(b) == -1442913932) break; }
		for (int i262 = -9; i262 < 5; i262++) { b[262]=(byte)i262;
		if (sha1_32(b) == 334928680) break; }
		// Four candidates, 72 to 75. If none matches, b[263] keeps 75.
		for (int i263 = 72; i263 < 76; i263++) { b[263]=(byte)i263;
		if (sha1_32(b) == -278272091) break; }
		for (int i264 = 95; i264 < 108; i264++) { b[264]=(byte)i264;
		if (sha1_32(b) == -829935650) break; }
		for (int i265 = -75; i265 < -57; i265++) { b[265]=(byte)i265;
		if (sha1_32(b) == -1864833102) break; }
		for (int i266 = -80; i266 < -55; i266++) { b[266]=(byte)i266;
		if (sha1_32(b) == -190172252) break; }
		for (int i267 = 3; i267 < 26; i267++) { b[267]=(byte)i267;
		if (sha1_32(b) == 1481223099) break; }
		for (int i268 = -80; i268 < -68; i268++) { b[268]=(byte)i268;
		if (sha1_32(b) == -753524592) break; }
		for (int i269 = -84; i269 < -77; i269++) { b[269]=(byte)i269;
		if (sha1_32(b) == 1791953316) break; }
		for (int i270 = -69; i270 < -43; i270++) { b[270]=(byte)i270;
		if (sha1_32(b) == -1575614009) break; }
		for (int i271 = -50; i271 < -32; i271++) { b[271]=(byte)i271;
		if (sha1_32(b) == 1891965210) break; }
		for (int i272 = -41; i272 < -23; i272++) { b[272]=(byte)i272;
		if (sha1_32(b) == -2007970246) break; }
		for (int i273 = 57; i273 < 75; i273++) { b[273]=(byte)i273;
		if (sha1_32(b) == -1609864618) break; }
		for (int i274 = 106; i274 < 121; i274++) { b[274]=(byte)i274;
		if (sha1_32(b) == -329743712) break; }
		for (int i275 = -23; i275 < -5; i275++) { b[275]=(byte)i275;
		if (sha1_32(b) == -1876062684) break; }
		for (int i276 = -32; i276 < -13; i276++) { b[276]=(byte)i276;
		if (sha1_32(b) == 1014316963) break; }
		for (int i277 = -64; i277 < -59; i277++) { b[277]=(byte)i277;
		if (sha1_32(b) == 247455056) break; }
		// Seven candidates, 121 through 127, the bound 128 being exclusive. The int counter
		// reaches 128 only to end the loop, and 128 is never cast or written.
		for (int i278 = 121; i278 < 128; i278++) { b[278]=(byte)i278;
		if (sha1_32(b) == -420517264) break; }
		for (int i279 = -81; i279 < -75; i279++) { b[279]=(byte)i279;
		if (sha1_32(b) == 1643570514) break; }
		for (int i280 = -92; i280 < -76; i280++) { b[280]=(byte)i280;
		if (sha1_32(b) == -135566623) break; }
		for (int i281 = 42; i281 < 62; i281++) { b[281]=(byte)i281;
		if (sha1_32(b) == -622423093) break; }
		for (int i282 = 49; i282 < 73; i282++) { b[282]=(byte)i282;
		if (sha1_32(b) == -807139778) break; }
		for (int i283 = 115; i283 < 128; i283++) { b[283]=(byte)i283;
		if (sha1_32(b) == -1885074620) break; }
		for (int i284 = -50; i284 < -29; i284++) { b[284]=(byte)i284;
		if (sha1_32(b) == -1992861443) break; }
		for (int i285 = -55; i285 < -37; i285++) { b[285]=(byte)i285;
		if (sha1_32(b) == 1476225364) break; }
		for (int i286 = 24; i286 < 31; i286++) { b[286]=(byte)i286;
		if (sha1_32(b) == -250612245) break; }
		for (int i287 = -58; i287 < -50; i287++) { b[287]=(byte)i287;
		if (sha1_32(b) == 539138509) break; }
		for (int i288 = 42; i288 < 55; i288++) { b[288]=(byte)i288;
		if (sha1_32(b) == 1481517372) break; }
		for (int i289 = -85; i289 < -80; i289++) { b[289]=(byte)i289;
		if (sha1_32(b) == -793799544) break; }
		// -1 through 2 includes 0. The targets for b[289] and b[290] differ, so 0 can match here
		// only if the b[289] loop ran out without a match.
		for (int i290 = -1; i290 < 3; i290++) { b[290]=(byte)i290;
		if (sha1_32(b) == 122953173) break; }
		for (int i291 = 94; i291 < 112; i291++) { b[291]=(byte)i291;
		if (sha1_32(b) == 1183101855) break; }
		// The range holds a single candidate, 69, so b[292] is set to 69 no matter what the hash
		// gives. The hash still runs once, and its result has no effect on the byte.
		for (int i292 = 69; i292 < 70; i292++) { b[292]=(byte)i292;
		if (sha1_32(b) == 1311746060) break; }
		for (int i293 = 87; i293 < 93; i293++) { b[293]=(byte)i293;
		if (sha1_32(b) == 1751584605) break; }
		for (int i294 = 119; i294 < 128; i294++) { b[294]=(byte)i294;
		if (sha1_32(b) == 84921884) break; }
		for (int i295 = 83; i295 < 98; i295++) { b[295]=(byte)i295;
		if (sha1_32(b) == 636351517) break; }
		for (int i296 = 97; i296 < 109; i296++) { b[296]=(byte)i296;
		if (sha1_32(b) == 365287218) break; }
		for (int i297 = -73; i297 < -55; i297++) { b[297]=(byte)i297;
		if (sha1_32(b) == 535605063) break; }
		for (int i298 = 8; i298 < 27; i298++) { b[298]=(byte)i298;
		if (sha1_32(b) == -1187154473) break; }
		for (int i299 = -123; i299 < -111; i299++) { b[299]=(byte)i299;
		if (sha1_32(b) == 48420399) break; }
		for (int i300 = 39; i300 < 52; i300++) { b[300]=(byte)i300;
		if (sha1_32(b) == 849604334) break; }
		for (int i301 = 57; i301 < 74; i301++) { b[301]=(byte)i301;
		if (sha1_32(b) == -137525025) break; }
		for (int i302 = -122; i302 < -99; i302++) { b[302]=(byte)i302;
		if (sha1_32(b) == 1452752204) break; }
		for (int i303 = -30; i303 < -16; i303++) { b[303]=(byte)i303;
		if (sha1_32(b) == -950343165) break; }
		for (int i304 = 72; i304 < 83; i304++) { b[304]=(byte)i304;
		if (sha1_32(b) == 1713319946) break; }
		for (int i305 = -3; i305 < 15; i305++) { b[305]=(byte)i305;
		if (sha1_32(b) == -1547475556) break; }
		// 30 candidates, -121 through -92. This is among the widest ranges, so this step can take
		// up to 30 hashes of 1133 bytes.
		for (int i306 = -121; i306 < -91; i306++) { b[306]=(byte)i306;
		if (sha1_32(b) == 175830851) break; }
		for (int i307 = 84; i307 < 107; i307++) { b[307]=(byte)i307;
		if (sha1_32(b) == -1930240484) break; }
		for (int i308 = -42; i308 < -24; i308++) { b[308]=(byte)i308;
		if (sha1_32(b) == 1361384762) break; }
		for (int i309 = -20; i309 < -3; i309++) { b[309]=(byte)i309;
		if (sha1_32(b) == 1324175850) break; }
		for (int i310 = 88; i310 < 110; i310++) { b[310]=(byte)i310;
		if (sha1_32(b) == -442451267) break; }
		for (int i311 = 111; i311 < 128; i311++) { b[311]=(byte)i311;
		if (sha1_32(b) == -705947769) break; }
		for (int i312 = 30; i312 < 45; i312++) { b[312]=(byte)i312;
		if (sha1_32(b) == 127880699) break; }
		for (int i313 = -119; i313 < -102; i313++) { b[313]=(byte)i313;
		if (sha1_32(b) == -1030154061) break; }
		for (int i314 = -108; i314 < -84; i314++) { b[314]=(byte)i314;
		if (sha1_32(b) == 1732436040) break; }
		for (int i315 = -35; i315 < -25; i315++) { b[315]=(byte)i315;
		if (sha1_32(b) == 231774420) break; }
		for (int i316 = 13; i316 < 30; i316++) { b[316]=(byte)i316;
		if (sha1_32(b) == 1222318610) break; }
		for (int i317 = -48; i317 < -33; i317++) { b[317]=(byte)i317;
		if (sha1_32(b) == 2115352112) break; }
		for (int i318 = -92; i318 < -72; i318++) { b[318]=(byte)i318;
		if (sha1_32(b) == -1041283256) break; }
		for (int i319 = 70; i319 < 80; i319++) { b[319]=(byte)i319;
		if (sha1_32(b) == -1624295257) break; }
		for (int i320 = -100; i320 < -90; i320++) { b[320]=(byte)i320;
		if (sha1_32(b) == -681762787) break; }
		for (int i321 = 52; i321 < 68; i321++) { b[321]=(byte)i321;
		if (sha1_32(b) == -2117198092) break; }
		for (int i322 = -116; i322 < -107; i322++) { b[322]=(byte)i322;
		if (sha1_32(b) == 818339175) break; }
		for (int i323 = -104; i323 < -87; i323++) { b[323]=(byte)i323;
		if (sha1_32(b) == 243708983) break; }
		// The range starts at 0. Trying 0 first recreates the buffer the b[323] loop last hashed,
		// so it can only give the target the b[323] loop last saw.
		for (int i324 = 0; i324 < 13; i324++) { b[324]=(byte)i324;
		if (sha1_32(b) == 1422373791) break; }
		for (int i325 = -88; i325 < -59; i325++) { b[325]=(byte)i325;
		if (sha1_32(b) == -1199658429) break; }
		for (int i326 = -37; i326 < -31; i326++) { b[326]=(byte)i326;
		if (sha1_32(b) == -194723542) break; }
		for (int i327 = -80; i327 < -66; i327++) { b[327]=(byte)i327;
		if (sha1_32(b) == 498365763) break; }
		for (int i328 = -128; i328 < -108; i328++) { b[328]=(byte)i328;
		if (sha1_32(b) == 437573098) break; }
		for (int i329 = -123; i329 < -95; i329++) { b[329]=(byte)i329;
		if (sha1_32(b) == -797103427) break; }
		for (int i330 = -62; i330 < -53; i330++) { b[330]=(byte)i330;
		if (sha1_32(b) == 1549291010) break; }
		for (int i331 = -59; i331 < -49; i331++) { b[331]=(byte)i331;
		if (sha1_32(b) == 830170680) break; }
		for (int i332 = -45; i332 < -24; i332++) { b[332]=(byte)i332;
		if (sha1_32(b) == 1244705414) break; }
		for (int i333 = 81; i333 < 108; i333++) { b[333]=(byte)i333;
		if (sha1_32(b) == 243533792) break; }
		for (int i334 = 43; i334 < 56; i334++) { b[334]=(byte)i334;
		if (sha1_32(b) == -796732867) break; }
		for (int i335 = 30; i335 < 33; i335++) { b[335]=(byte)i335;
		if (sha1_32(b) == 646632140) break; }
		for (int i336 = -124; i336 < -98; i336++) { b[336]=(byte)i336;
		if (sha1_32(b) == -1957831968) break; }
		for (int i337 = 42; i337 < 47; i337++) { b[337]=(byte)i337;
		if (sha1_32(b) == 231031906) break; }
		// Two candidates, -51 and -50. Failing both leaves -50.
		for (int i338 = -51; i338 < -49; i338++) { b[338]=(byte)i338;
		if (sha1_32(b) == -767170086) break; }
		for (int i339 = -123; i339 < -112; i339++) { b[339]=(byte)i339;
		if (sha1_32(b) == -54946676) break; }
		for (int i340 = 29; i340 < 34; i340++) { b[340]=(byte)i340;
		if (sha1_32(b) == 918300313) break; }
		for (int i341 = -35; i341 < -14; i341++) { b[341]=(byte)i341;
		if (sha1_32(b) == -253783151) break; }
		// Two candidates again, -30 and -29. The result depends on b[0] through b[341] all
		// matching what the target was computed from.
		for (int i342 = -30; i342 < -28; i342++) { b[342]=(byte)i342;
		if (sha1_32(b) == 1898699914) break; }
		for (int i343 = 41; i343 < 58; i343++) { b[343]=(byte)i343;
		if (sha1_32(b) == 908434875) break; }
		for (int i344 = 7; i344 < 21; i344++) { b[344]=(byte)i344;
		if (sha1_32(b) == -317274014) break; }
		for (int i345 = 19; i345 < 22; i345++) { b[345]=(byte)i345;
		if (sha1_32(b) == -979443759) break; }
		for (int i346 = 60; i346 < 78; i346++) { b[346]=(byte)i346;
		if (sha1_32(b) == 829528086) break; }
		for (int i347 = 55; i347 < 80; i347++) { b[347]=(byte)i347;
		if (sha1_32(b) == -1519000236) break; }
		for (int i348 = 77; i348 < 82; i348++) { b[348]=(byte)i348;
		if (sha1_32(b) == -1027109116) break; }
		for (int i349 = -89; i349 < -78; i349++) { b[349]=(byte)i349;
		if (sha1_32(b) == 505087465) break; }
		for (int i350 = -38; i350 < -18; i350++) { b[350]=(byte)i350;
		if (sha1_32(b) == -1449519375) break; }
		for (int i351 = 11; i351 < 18; i351++) { b[351]=(byte)i351;
		if (sha1_32(b) == 1242084269) break; }
		for (int i352 = -54; i352 < -27; i352++) { b[352]=(byte)i352;
		if (sha1_32(b) == -878475105) break; }
		for (int i353 = -39; i353 < -14; i353++) { b[353]=(byte)i353;
		if (sha1_32(b) == -1267015344) break; }
		for (int i354 = 33; i354 < 48; i354++) { b[354]=(byte)i354;
		if (sha1_32(b) == -2122829663) break; }
		// Five candidates, -128 through -124. -128 is reached directly as an int and cast without
		// loss.
		for (int i355 = -128; i355 < -123; i355++) { b[355]=(byte)i355;
		if (sha1_32(b) == 1984801152) break; }
		for (int i356 = -75; i356 < -53; i356++) { b[356]=(byte)i356;
		if (sha1_32(b) == 2055373934) break; }
		for (int i357 = 21; i357 < 37; i357++) { b[357]=(byte)i357;
		if (sha1_32(b) == -2098805615) break; }
		for (int i358 = 67; i358 < 82; i358++) { b[358]=(byte)i358;
		if (sha1_32(b) == 562030111) break; }
		for (int i359 = -56; i359 < -38; i359++) { b[359]=(byte)i359;
		if (sha1_32(b) == -884543163) break; }
		for (int i360 = -119; i360 < -100; i360++) { b[360]=(byte)i360;
		if (sha1_32(b) == 1754862000) break; }
		for (int i361 = -67; i361 < -55; i361++) { b[361]=(byte)i361;
		if (sha1_32(b) == 607837254) break; }
		for (int i362 = 23; i362 < 37; i362++) { b[362]=(byte)i362;
		if (sha1_32(b) == -272871079) break; }
		for (int i363 = 25; i363 < 54; i363++) { b[363]=(byte)i363;
		if (sha1_32(b) == 348664987) break; }
		for (int i364 = -93; i364 < -82; i364++) { b[364]=(byte)i364;
		if (sha1_32(b) == -2035689361) break; }
		for (int i365 = -51; i365 < -43; i365++) { b[365]=(byte)i365;
		if (sha1_32(b) == -1738611654) break; }
		for (int i366 = -68; i366 < -54; i366++) { b[366]=(byte)i366;
		if (sha1_32(b) == -24801489) break; }
		for (int i367 = 40; i367 < 45; i367++) { b[367]=(byte)i367;
		if (sha1_32(b) == 755595111) break; }
		for (int i368 = 76; i368 < 84; i368++) { b[368]=(byte)i368;
		if (sha1_32(b) == 1891125040) break; }
		for (int i369 = 49; i369 < 67; i369++) { b[369]=(byte)i369;
		if (sha1_32(b) == 2126928327) break; }
		for (int i370 = 25; i370 < 40; i370++) { b[370]=(byte)i370;
		if (sha1_32(b) == 1130164860) break; }
		for (int i371 = -104; i371 < -94; i371++) { b[371]=(byte)i371;
		if (sha1_32(b) == 738141800) break; }
		for (int i372 = 25; i372 < 42; i372++) { b[372]=(byte)i372;
		if (sha1_32(b) == 194859630) break; }
		for (int i373 = -111; i373 < -90; i373++) { b[373]=(byte)i373;
		if (sha1_32(b) == -2001562389) break; }
		// 26 candidates, -117 through -92. The loop breaks on the first one whose full-buffer hash
		// equals the target.
		for (int i374 = -117; i374 < -91; i374++) { b[374]=(byte)i374;
		if (sha1_32(b) == 759686422) break; }
		for (int i375 = 99; i375 < 116; i375++) { b[375]=(byte)i375;
		if (sha1_32(b) == 338229155) break; }
		for (int i376 = 43; i376 < 52; i376++) { b[376]=(byte)i376;
		if (sha1_32(b) == 1086858281) break; }
		for (int i377 = 42; i377 < 51; i377++) { b[377]=(byte)i377;
		if (sha1_32(b) == -1578705569) break; }
		for (int i378 = 99; i378 < 113; i378++) { b[378]=(byte)i378;
		if (sha1_32(b) == 1037555208) break; }
		for (int i379 = 29; i379 < 41; i379++) { b[379]=(byte)i379;
		if (sha1_32(b) == -548109409) break; }
		for (int i380 = 9; i380 < 21; i380++) { b[380]=(byte)i380;
		if (sha1_32(b) == 971507518) break; }
		for (int i381 = -107; i381 < -85; i381++) { b[381]=(byte)i381;
		if (sha1_32(b) == 1671827513) break; }
		for (int i382 = -5; i382 < 8; i382++) { b[382]=(byte)i382;
		if (sha1_32(b) == -1141744794) break; }
		for (int i383 = 111; i383 < 128; i383++) { b[383]=(byte)i383;
		if (sha1_32(b) == 1248187591) break; }
		for (int i384 = 46; i384 < 54; i384++) { b[384]=(byte)i384;
		if (sha1_32(b) == -1977040954) break; }
		for (int i385 = -57; i385 < -45; i385++) { b[385]=(byte)i385;
		if (sha1_32(b) == -911232962) break; }
		for (int i386 = -31; i386 < -4; i386++) { b[386]=(byte)i386;
		if (sha1_32(b) == -1885357642) break; }
		for (int i387 = 16; i387 < 40; i387++) { b[387]=(byte)i387;
		if (sha1_32(b) == -1936269474) break; }
		for (int i388 = -68; i388 < -51; i388++) { b[388]=(byte)i388;
		if (sha1_32(b) == 162759260) break; }
		for (int i389 = 6; i389 < 13; i389++) { b[389]=(byte)i389;
		if (sha1_32(b) == -2069576514) break; }
		// Two candidates, -90 and -89. With only two tries, any earlier byte left at a wrong value
		// most likely makes both fail and leaves -89.
		for (int i390 = -90; i390 < -88; i390++) { b[390]=(byte)i390;
		if (sha1_32(b) == -164582544) break; }
		for (int i391 = 118; i391 < 128; i391++) { b[391]=(byte)i391;
		if (sha1_32(b) == -833654100) break; }
		for (int i392 = 45; i392 < 55; i392++) { b[392]=(byte)i392;
		if (sha1_32(b) == -621477242) break; }
		for (int i393 = -14; i393 < -4; i393++) { b[393]=(byte)i393;
		if (sha1_32(b) == 335725259) break; }
		for (int i394 = -63; i394 < -44; i394++) { b[394]=(byte)i394;
		if (sha1_32(b) == 1140337335) break; }
		for (int i395 = -116; i395 < -97; i395++) { b[395]=(byte)i395;
		if (sha1_32(b) == 155326878) break; }
		for (int i396 = 37; i396 < 50; i396++) { b[396]=(byte)i396;
		if (sha1_32(b) == -773017415) break; }
		for (int i397 = 44; i397 < 66; i397++) { b[397]=(byte)i397;
		if (sha1_32(b) == 696635449) break; }
		for (int i398 = -95; i398 < -79; i398++) { b[398]=(byte)i398;
		if (sha1_32(b) == 1018596726) break; }
		for (int i399 = 13; i399 < 24; i399++) { b[399]=(byte)i399;
		if (sha1_32(b) == 30014922) break; }
		for (int i400 = -78; i400 < -55; i400++) { b[400]=(byte)i400;
		if (sha1_32(b) == 559347091) break; }
		for (int i401 = -125; i401 < -100; i401++) { b[401]=(byte)i401;
		if (sha1_32(b) == -1134310551) break; }
		for (int i402 = -51; i402 < -23; i402++) { b[402]=(byte)i402;
		if (sha1_32(b) == 2007140026) break; }
		for (int i403 = 21; i403 < 37; i403++) { b[403]=(byte)i403;
		if (sha1_32(b) == -1156046703) break; }
		for (int i404 = -34; i404 < -21; i404++) { b[404]=(byte)i404;
		if (sha1_32(b) == -1814186756) break; }
		for (int i405 = 52; i405 < 67; i405++) { b[405]=(byte)i405;
		if (sha1_32(b) == 1147257419) break; }
		for (int i406 = -40; i406 < -25; i406++) { b[406]=(byte)i406;
		if (sha1_32(b) == 1607374879) break; }
		for (int i407 = -56; i407 < -37; i407++) { b[407]=(byte)i407;
		if (sha1_32(b) == -80432449) break; }
		for (int i408 = 31; i408 < 37; i408++) { b[408]=(byte)i408;
		if (sha1_32(b) == 557870361) break; }
		for (int i409 = 48; i409 < 66; i409++) { b[409]=(byte)i409;
		if (sha1_32(b) == 1467546139) break; }
		// Ten candidates starting at -127, one above the byte minimum, and running to -118.
		for (int i410 = -127; i410 < -117; i410++) { b[410]=(byte)i410;
		if (sha1_32(b) == -2127501808) break; }
		for (int i411 = 81; i411 < 97; i411++) { b[411]=(byte)i411;
		if (sha1_32(b) == 1200840167) break; }
		for (int i412 = 29; i412 < 45; i412++) { b[412]=(byte)i412;
		if (sha1_32(b) == 41859762) break; }
		for (int i413 = -117; i413 < -99; i413++) { b[413]=(byte)i413;
		if (sha1_32(b) == 53360149) break; }
		for (int i414 = 61; i414 < 75; i414++) { b[414]=(byte)i414;
		if (sha1_32(b) == 1095582653) break; }
		for (int i415 = -113; i415 < -90; i415++) { b[415]=(byte)i415;
		if (sha1_32(b) == 1755570458) break; }
		for (int i416 = -46; i416 < -32; i416++) { b[416]=(byte)i416;
		if (sha1_32(b) == 757563989) break; }
		for (int i417 = 16; i417 < 36; i417++) { b[417]=(byte)i417;
		if (sha1_32(b) == -691987441) break; }
		for (int i418 = 4; i418 < 16; i418++) { b[418]=(byte)i418;
		if (sha1_32(b) == -249360045) break; }
		for (int i419 = -77; i419 < -67; i419++) { b[419]=(byte)i419;
		if (sha1_32(b) == 1658569057) break; }
		for (int i420 = 76; i420 < 86; i420++) { b[420]=(byte)i420;
		if (sha1_32(b) == -1170668600) break; }
		for (int i421 = -17; i421 < 0; i421++) { b[421]=(byte)i421;
		if (sha1_32(b) == -1858763086) break; }
		for (int i422 = -124; i422 < -103; i422++) { b[422]=(byte)i422;
		if (sha1_32(b) == -764413005) break; }
		for (int i423 = 95; i423 < 108; i423++) { b[423]=(byte)i423;
		if (sha1_32(b) == -1048877350) break; }
		for (int i424 = 61; i424 < 67; i424++) { b[424]=(byte)i424;
		if (sha1_32(b) == 1953738117) break; }
		for (int i425 = 12; i425 < 29; i425++) { b[425]=(byte)i425;
		if (sha1_32(b) == -1820655833) break; }
		// -7 through -1 stops just below zero, so candidate 0 is never tried for b[426].
		for (int i426 = -7; i426 < 0; i426++) { b[426]=(byte)i426;
		if (sha1_32(b) == 949915371) break; }
		for (int i427 = -99; i427 < -85; i427++) { b[427]=(byte)i427;
		if (sha1_32(b) == -2018140624) break; }
		for (int i428 = 35; i428 < 61; i428++) { b[428]=(byte)i428;
		if (sha1_32(b) == -1273631663) break; }
		for (int i429 = 78; i429 < 87; i429++) { b[429]=(byte)i429;
		if (sha1_32(b) == -629736238) break; }
		for (int i430 = -99; i430 < -95; i430++) { b[430]=(byte)i430;
		if (sha1_32(b) == 1484170134) break; }
		for (int i431 = -7; i431 < 8; i431++) { b[431]=(byte)i431;
		if (sha1_32(b) == 1453705192) break; }
		for (int i432 = 110; i432 < 120; i432++) { b[432]=(byte)i432;
		if (sha1_32(b) == -331250821) break; }
		for (int i433 = -115; i433 < -92; i433++) { b[433]=(byte)i433;
		if (sha1_32(b) == 1375769161) break; }
		for (int i434 = 83; i434 < 92; i434++) { b[434]=(byte)i434;
		if (sha1_32(b) == -560979635) break; }
		for (int i435 = -6; i435 < 14; i435++) { b[435]=(byte)i435;
		if (sha1_32(b) == 1416923346) break; }
		for (int i436 = -67; i436 < -53; i436++) { b[436]=(byte)i436;
		if (sha1_32(b) == 1162254573) break; }
		for (int i437 = -128; i437 < -110; i437++) { b[437]=(byte)i437;
		if (sha1_32(b) == -2096630393) break; }
		for (int i438 = -96; i438 < -76; i438++) { b[438]=(byte)i438;
		if (sha1_32(b) == 1868331590) break; }
		for (int i439 = 44; i439 < 64; i439++) { b[439]=(byte)i439;
		if (sha1_32(b) == -1092953378) break; }
		// A single candidate, 15. b[440] is always 15, and the hash after it is computed but
		// cannot change the byte.
		for (int i440 = 15; i440 < 16; i440++) { b[440]=(byte)i440;
		if (sha1_32(b) == -642257) break; }
		for (int i441 = 70; i441 < 88; i441++) { b[441]=(byte)i441;
		if (sha1_32(b) == -366386841) break; }
		for (int i442 = 58; i442 < 73; i442++) { b[442]=(byte)i442;
		if (sha1_32(b) == 1896491931) break; }
		for (int i443 = -36; i443 < -9; i443++) { b[443]=(byte)i443;
		if (sha1_32(b) == 860817310) break; }
		for (int i444 = 10; i444 < 25; i444++) { b[444]=(byte)i444;
		if (sha1_32(b) == -244437061) break; }
		for (int i445 = -21; i445 < 3; i445++) { b[445]=(byte)i445;
		if (sha1_32(b) == 1100860735) break; }
		for (int i446 = 49; i446 < 70; i446++) { b[446]=(byte)i446;
		if (sha1_32(b) == -938222473) break; }
		for (int i447 = -57; i447 < -38; i447++) { b[447]=(byte)i447;
		if (sha1_32(b) == -1363629538) break; }
		for (int i448 = -4; i448 < 18; i448++) { b[448]=(byte)i448;
		if (sha1_32(b) == 527996214) break; }
		for (int i449 = -74; i449 < -56; i449++) { b[449]=(byte)i449;
		if (sha1_32(b) == -2065350918) break; }
		for (int i450 = -109; i450 < -96; i450++) { b[450]=(byte)i450;
		if (sha1_32(b) == -2033538247) break; }
		// Two candidates, 17 and 18. Each try hashes b[0] through b[451] followed by 681 zero
		// bytes.
		for (int i451 = 17; i451 < 19; i451++) { b[451]=(byte)i451;
		if (sha1_32(b) == 2147460361) break; }
		for (int i452 = -35; i452 < -16; i452++) { b[452]=(byte)i452;
		if (sha1_32(b) == 2058846631) break; }
		for (int i453 = 106; i453 < 118; i453++) { b[453]=(byte)i453;
		if (sha1_32(b) == 88540004) break; }
		for (int i454 = -123; i454 < -117; i454++) { b[454]=(byte)i454;
		if (sha1_32(b) == 250296407) break; }
		for (int i455 = 52; i455 < 78; i455++) { b[455]=(byte)i455;
		if (sha1_32(b) == 158345503) break; }
		for (int i456 = -3; i456 < 11; i456++) { b[456]=(byte)i456;
		if (sha1_32(b) == -49461022) break; }
		for (int i457 = -61; i457 < -37; i457++) { b[457]=(byte)i457;
		if (sha1_32(b) == 1691441831) break; }
		for (int i458 = 98; i458 < 106; i458++) { b[458]=(byte)i458;
		if (sha1_32(b) == -2031912862) break; }
		for (int i459 = 31; i459 < 34; i459++) { b[459]=(byte)i459;
		if (sha1_32(b) == -1157679343) break; }
		for (int i460 = -43; i460 < -26; i460++) { b[460]=(byte)i460;
		if (sha1_32(b) == -1799293082) break; }
		for (int i461 = -120; i461 < -104; i461++) { b[461]=(byte)i461;
		if (sha1_32(b) == 735007175) break; }
		for (int i462 = 64; i462 < 81; i462++) { b[462]=(byte)i462;
		if (sha1_32(b) == -686670445) break; }
		for (int i463 = -62; i463 < -39; i463++) { b[463]=(byte)i463;
		if (sha1_32(b) == 1283579691) break; }
		for (int i464 = -110; i464 < -92; i464++) { b[464]=(byte)i464;
		if (sha1_32(b) == 953746587) break; }
		// Seven candidates, -59 through -53. Failing all of them leaves -53 in b[465].
		for (int i465 = -59; i465 < -52; i465++) { b[465]=(byte)i465;
		if (sha1_32(b) == -7118566) break; }
		for (int i466 = -38; i466 < -31; i466++) { b[466]=(byte)i466;
		if (sha1_32(b) == -1433683932) break; }
		for (int i467 = 114; i467 < 128; i467++) { b[467]=(byte)i467;
		if (sha1_32(b) == -1601080598) break; }
		for (int i468 = 93; i468 < 121; i468++) { b[468]=(byte)i468;
		if (sha1_32(b) == -1175348392) break; }
		for (int i469 = -90; i469 < -82; i469++) { b[469]=(byte)i469;
		if (sha1_32(b) == 1930366112) break; }
		for (int i470 = 1; i470 < 11; i470++) { b[470]=(byte)i470;
		if (sha1_32(b) == -393704036) break; }
		for (int i471 = 5; i471 < 20; i471++) { b[471]=(byte)i471;
		if (sha1_32(b) == -298819536) break; }
		for (int i472 = -29; i472 < -7; i472++) { b[472]=(byte)i472;
		if (sha1_32(b) == 2037095190) break; }
		for (int i473 = -19; i473 < 2; i473++) { b[473]=(byte)i473;
		if (sha1_32(b) == -779063878) break; }
		for (int i474 = 102; i474 < 128; i474++) { b[474]=(byte)i474;
		if (sha1_32(b) == 417449043) break; }
		for (int i475 = -123; i475 < -105; i475++) { b[475]=(byte)i475;
		if (sha1_32(b) == -688349786) break; }
		for (int i476 = 22; i476 < 44; i476++) { b[476]=(byte)i476;
		if (sha1_32(b) == -311292909) break; }
		for (int i477 = 73; i477 < 83; i477++) { b[477]=(byte)i477;
		if (sha1_32(b) == 384009328) break; }
		for (int i478 = -71; i478 < -57; i478++) { b[478]=(byte)i478;
		if (sha1_32(b) == -1186028959) break; }
		for (int i479 = 90; i479 < 108; i479++) { b[479]=(byte)i479;
		if (sha1_32(b) == -1015396915) break; }
		// 31 candidates, 58 through 88, one of the widest ranges. The worst case here is 31 full
		// hashes.
		for (int i480 = 58; i480 < 89; i480++) { b[480]=(byte)i480;
		if (sha1_32(b) == 1473734286) break; }
		for (int i481 = 42; i481 < 68; i481++) { b[481]=(byte)i481;
		if (sha1_32(b) == -1081887212) break; }
		for (int i482 = -106; i482 < -91; i482++) { b[482]=(byte)i482;
		if (sha1_32(b) == -878279834) break; }
		for (int i483 = 41; i483 < 67; i483++) { b[483]=(byte)i483;
		if (sha1_32(b) == 1370437644) break; }
		for (int i484 = -32; i484 < -13; i484++) { b[484]=(byte)i484;
		if (sha1_32(b) == 1377814522) break; }
		for (int i485 = 87; i485 < 97; i485++) { b[485]=(byte)i485;
		if (sha1_32(b) == 403574087) break; }
		for (int i486 = -107; i486 < -89; i486++) { b[486]=(byte)i486;
		if (sha1_32(b) == 1768336496) break; }
		for (int i487 = 70; i487 < 81; i487++) { b[487]=(byte)i487;
		if (sha1_32(b) == 1024982156) break; }
		for (int i488 = 16; i488 < 21; i488++) { b[488]=(byte)i488;
		if (sha1_32(b) == 2074247448) break; }
		for (int i489 = 30; i489 < 57; i489++) { b[489]=(byte)i489;
		if (sha1_32(b) == 1852961220) break; }
		for (int i490 = -32; i490 < -20; i490++) { b[490]=(byte)i490;
		if (sha1_32(b) == 694022964) break; }
		for (int i491 = -82; i491 < -73; i491++) { b[491]=(byte)i491;
		if (sha1_32(b) == 329708865) break; }
		for (int i492 = -128; i492 < -119; i492++) { b[492]=(byte)i492;
		if (sha1_32(b) == 1342076401) break; }
		for (int i493 = 59; i493 < 76; i493++) { b[493]=(byte)i493;
		if (sha1_32(b) == 355658433) break; }
		// Four candidates, 9 to 12. If none matches, 12 stays in place.
		for (int i494 = 9; i494 < 13; i494++) { b[494]=(byte)i494;
		if (sha1_32(b) == 176877457) break; }
		for (int i495 = -12; i495 < -1; i495++) { b[495]=(byte)i495;
		if (sha1_32(b) == -1980434891) break; }
		for (int i496 = -117; i496 < -107; i496++) { b[496]=(byte)i496;
		if (sha1_32(b) == -245137274) break; }
		for (int i497 = -122; i497 < -110; i497++) { b[497]=(byte)i497;
		if (sha1_32(b) == -79980930) break; }
		for (int i498 = -68; i498 < -52; i498++) { b[498]=(byte)i498;
		if (sha1_32(b) == 591778573) break; }
		for (int i499 = 53; i499 < 70; i499++) { b[499]=(byte)i499;
		if (sha1_32(b) == -2072852049) break; }
		for (int i500 = -23; i500 < -6; i500++) { b[500]=(byte)i500;
		if (sha1_32(b) == 271570581) break; }
		for (int i501 = -113; i501 < -98; i501++) { b[501]=(byte)i501;
		if (sha1_32(b) == 185726710) break; }
		for (int i502 = 76; i502 < 90; i502++) { b[502]=(byte)i502;
		if (sha1_32(b) == -1221005924) break; }
		for (int i503 = 71; i503 < 81; i503++) { b[503]=(byte)i503;
		if (sha1_32(b) == -1441146988) break; }
		for (int i504 = 37; i504 < 47; i504++) { b[504]=(byte)i504;
		if (sha1_32(b) == -1217815340) break; }
		for (int i505 = -124; i505 < -109; i505++) { b[505]=(byte)i505;
		if (sha1_32(b) == -1656797824) break; }
		for (int i506 = 79; i506 < 92; i506++) { b[506]=(byte)i506;
		if (sha1_32(b) == 1441216012) break; }
		for (int i507 = 53; i507 < 60; i507++) { b[507]=(byte)i507;
		if (sha1_32(b) == -1462731944) break; }
		for (int i508 = 10; i508 < 22; i508++) { b[508]=(byte)i508;
		if (sha1_32(b) == -779730651) break; }
		for (int i509 = -23; i509 < -8; i509++) { b[509]=(byte)i509;
		if (sha1_32(b) == 2105558175) break; }
		for (int i510 = 64; i510 < 83; i510++) { b[510]=(byte)i510;
		if (sha1_32(b) == -807513878) break; }
		for (int i511 = -102; i511 < -80; i511++) { b[511]=(byte)i511;
		if (sha1_32(b) == 827734734) break; }
		for (int i512 = 3; i512 < 24; i512++) { b[512]=(byte)i512;
		if (sha1_32(b) == -1480333721) break; }
		// 27 candidates, -27 through -1. Zero is excluded, so b[513] ends negative whichever way
		// the loop finishes.
		for (int i513 = -27; i513 < 0; i513++) { b[513]=(byte)i513;
		if (sha1_32(b) == -176881678) break; }
		for (int i514 = -49; i514 < -34; i514++) { b[514]=(byte)i514;
		if (sha1_32(b) == 925462436) break; }
		for (int i515 = -14; i515 < 5; i515++) { b[515]=(byte)i515;
		if (sha1_32(b) == 1739660773) break; }
		for (int i516 = 11; i516 < 32; i516++) { b[516]=(byte)i516;
		if (sha1_32(b) == 2005958671) break; }
		for (int i517 = -77; i517 < -60; i517++) { b[517]=(byte)i517;
		if (sha1_32(b) == 2092560350) break; }
		for (int i518 = -95; i518 < -77; i518++) { b[518]=(byte)i518;
		if (sha1_32(b) == 43177409) break; }
		for (int i519 = 108; i519 < 119; i519++) { b[519]=(byte)i519;
		if (sha1_32(b) == 2061323624) break; }
		for (int i520 = -3; i520 < 6; i520++) { b[520]=(byte)i520;
		if (sha1_32(b) == 42163788) break; }
		// Three candidates, -98 through -96. The b[522] loop after this one reuses this loop's
		// target.
		for (int i521 = -98; i521 < -95; i521++) { b[521]=(byte)i521;
		if (sha1_32(b) == -203084005) break; }
		// This target is the same as the one for b[521]. The range -5 through 2 includes 0, and
		// writing 0 recreates the buffer the b[521] loop last hashed. If that loop stopped on a
		// match, this candidate gives the shared target, so the loop stops there unless an earlier
		// candidate's hash happens to equal it first.
		for (int i522 = -5; i522 < 3; i522++) { b[522]=(byte)i522;
		if (sha1_32(b) == -203084005) break; }
		for (int i523 = -128; i523 < -113; i523++) { b[523]=(byte)i523;
		if (sha1_32(b) == -1951053474) break; }
		for (int i524 = 2; i524 < 18; i524++) { b[524]=(byte)i524;
		if (sha1_32(b) == 758856310) break; }
		for (int i525 = 34; i525 < 53; i525++) { b[525]=(byte)i525;
		if (sha1_32(b) == 1711877957) break; }
		for (int i526 = -91; i526 < -72; i526++) { b[526]=(byte)i526;
		if (sha1_32(b) == -1578453887) break; }
		for (int i527 = 115; i527 < 128; i527++) { b[527]=(byte)i527;
		if (sha1_32(b) == 357936060) break; }
		for (int i528 = -70; i528 < -61; i528++) { b[528]=(byte)i528;
		if (sha1_32(b) == -180983510) break; }
		for (int i529 = -116; i529 < -88; i529++) { b[529]=(byte)i529;
		if (sha1_32(b) == -176740593) break; }
		for (int i530 = -28; i530 < -11; i530++) { b[530]=(byte)i530;
		if (sha1_32(b) == -1069573585) break; }
		for (int i531 = 101; i531 < 118; i531++) { b[531]=(byte)i531;
		if (sha1_32(b) == -791592218) break; }
		for (int i532 = -54; i532 < -36; i532++) { b[532]=(byte)i532;
		if (sha1_32(b) == 173603590) break; }
		for (int i533 = -11; i533 < 1; i533++) { b[533]=(byte)i533;
		if (sha1_32(b) == 726575955) break; }
		for (int i534 = -62; i534 < -44; i534++) { b[534]=(byte)i534;
		if (sha1_32(b) == -2046864930) break; }
		for (int i535 = -76; i535 < -66; i535++) { b[535]=(byte)i535;
		if (sha1_32(b) == -1345382484) break; }
		for (int i536 = 15; i536 < 28; i536++) { b[536]=(byte)i536;
		if (sha1_32(b) == -739415059) break; }
		for (int i537 = 15; i537 < 29; i537++) { b[537]=(byte)i537;
		if (sha1_32(b) == -1421435062) break; }
		// Four candidates, 122 through 125. The range stops short of 127, so the top two byte
		// values are never tried.
		for (int i538 = 122; i538 < 126; i538++) { b[538]=(byte)i538;
		if (sha1_32(b) == 1723734890) break; }
		for (int i539 = -96; i539 < -85; i539++) { b[539]=(byte)i539;
		if (sha1_32(b) == -1975227195) break; }
		for (int i540 = 82; i540 < 85; i540++) { b[540]=(byte)i540;
		if (sha1_32(b) == 489811025) break; }
		for (int i541 = 108; i541 < 128; i541++) { b[541]=(byte)i541;
		if (sha1_32(b) == -207654340) break; }
		for (int i542 = 5; i542 < 27; i542++) { b[542]=(byte)i542;
		if (sha1_32(b) == -1693217867) break; }
		for (int i543 = 76; i543 < 89; i543++) { b[543]=(byte)i543;
		if (sha1_32(b) == -1043304587) break; }
		for (int i544 = -128; i544 < -110; i544++) { b[544]=(byte)i544;
		if (sha1_32(b) == -907688750) break; }
		for (int i545 = -94; i545 < -79; i545++) { b[545]=(byte)i545;
		if (sha1_32(b) == -2054322810) break; }
		for (int i546 = 50; i546 < 66; i546++) { b[546]=(byte)i546;
		if (sha1_32(b) == 926030555) break; }
		for (int i547 = 78; i547 < 90; i547++) { b[547]=(byte)i547;
		if (sha1_32(b) == 1575125145) break; }
		for (int i548 = 102; i548 < 115; i548++) { b[548]=(byte)i548;
		if (sha1_32(b) == -942118581) break; }
		for (int i549 = -83; i549 < -59; i549++) { b[549]=(byte)i549;
		if (sha1_32(b) == -850665753) break; }
		for (int i550 = -52; i550 < -30; i550++) { b[550]=(byte)i550;
		if (sha1_32(b) == 1460858331) break; }
		// 31 candidates, -35 through -5. At most 31 hashes; the fallback is -5.
		for (int i551 = -35; i551 < -4; i551++) { b[551]=(byte)i551;
		if (sha1_32(b) == 951254005) break; }
		for (int i552 = 63; i552 < 86; i552++) { b[552]=(byte)i552;
		if (sha1_32(b) == 59609410) break; }
		for (int i553 = 95; i553 < 114; i553++) { b[553]=(byte)i553;
		if (sha1_32(b) == 95461831) break; }
		for (int i554 = 47; i554 < 53; i554++) { b[554]=(byte)i554;
		if (sha1_32(b) == -892040976) break; }
		for (int i555 = 54; i555 < 78; i555++) { b[555]=(byte)i555;
		if (sha1_32(b) == -872328359) break; }
		for (int i556 = 76; i556 < 95; i556++) { b[556]=(byte)i556;
		if (sha1_32(b) == 888971540) break; }
		for (int i557 = -92; i557 < -71; i557++) { b[557]=(byte)i557;
		if (sha1_32(b) == -1812372445) break; }
		for (int i558 = 6; i558 < 14; i558++) { b[558]=(byte)i558;
		if (sha1_32(b) == 295404055) break; }
		for (int i559 = 36; i559 < 59; i559++) { b[559]=(byte)i559;
		if (sha1_32(b) == -1625514434) break; }
		for (int i560 = 10; i560 < 20; i560++) { b[560]=(byte)i560;
		if (sha1_32(b) == 960755677) break; }
		for (int i561 = 75; i561 < 87; i561++) { b[561]=(byte)i561;
		if (sha1_32(b) == -234521451) break; }
		for (int i562 = -90; i562 < -81; i562++) { b[562]=(byte)i562;
		if (sha1_32(b) == 281650232) break; }
		for (int i563 = 53; i563 < 65; i563++) { b[563]=(byte)i563;
		if (sha1_32(b) == 608244076) break; }
		for (int i564 = -83; i564 < -59; i564++) { b[564]=(byte)i564;
		if (sha1_32(b) == -20552639) break; }
		for (int i565 = -80; i565 < -65; i565++) { b[565]=(byte)i565;
		if (sha1_32(b) == -241508370) break; }
		for (int i566 = -53; i566 < -30; i566++) { b[566]=(byte)i566;
		if (sha1_32(b) == -915115662) break; }
		for (int i567 = -14; i567 < -7; i567++) { b[567]=(byte)i567;
		if (sha1_32(b) == -1716066128) break; }
		for (int i568 = 8; i568 < 18; i568++) { b[568]=(byte)i568;
		if (sha1_32(b) == -2015207317) break; }
		for (int i569 = -10; i569 < -2; i569++) { b[569]=(byte)i569;
		if (sha1_32(b) == -628611460) break; }
		// 18 candidates, -1 through 16, with 0 second. That second try recreates the buffer last
		// hashed by the b[569] loop.
		for (int i570 = -1; i570 < 17; i570++) { b[570]=(byte)i570;
		if (sha1_32(b) == -189148993) break; }
		for (int i571 = 39; i571 < 50; i571++) { b[571]=(byte)i571;
		if (sha1_32(b) == -1588932965) break; }
		for (int i572 = 55; i572 < 84; i572++) { b[572]=(byte)i572;
		if (sha1_32(b) == -1748974305) break; }
		for (int i573 = 118; i573 < 126; i573++) { b[573]=(byte)i573;
		if (sha1_32(b) == 1202536649) break; }
		for (int i574 = 56; i574 < 74; i574++) { b[574]=(byte)i574;
		if (sha1_32(b) == 726622737) break; }
		for (int i575 = -103; i575 < -78; i575++) { b[575]=(byte)i575;
		if (sha1_32(b) == -1952120391) break; }
		for (int i576 = -6; i576 < 10; i576++) { b[576]=(byte)i576;
		if (sha1_32(b) == -692869379) break; }
		for (int i577 = -51; i577 < -39; i577++) { b[577]=(byte)i577;
		if (sha1_32(b) == 671045053) break; }
		for (int i578 = 92; i578 < 105; i578++) { b[578]=(byte)i578;
		if (sha1_32(b) == 1382130288) break; }
		for (int i579 = -127; i579 < -100; i579++) { b[579]=(byte)i579;
		if (sha1_32(b) == -936972219) break; }
		for (int i580 = 93; i580 < 119; i580++) { b[580]=(byte)i580;
		if (sha1_32(b) == 1192501624) break; }
		for (int i581 = 121; i581 < 128; i581++) { b[581]=(byte)i581;
		if (sha1_32(b) == -1204976843) break; }
		for (int i582 = 94; i582 < 100; i582++) { b[582]=(byte)i582;
		if (sha1_32(b) == -71127101) break; }
		for (int i583 = -4; i583 < 20; i583++) { b[583]=(byte)i583;
		if (sha1_32(b) == 2067313671) break; }
		for (int i584 = 100; i584 < 109; i584++) { b[584]=(byte)i584;
		if (sha1_32(b) == -1851617248) break; }
		for (int i585 = -27; i585 < -4; i585++) { b[585]=(byte)i585;
		if (sha1_32(b) == 1243141235) break; }
		for (int i586 = 47; i586 < 53; i586++) { b[586]=(byte)i586;
		if (sha1_32(b) == -1390558060) break; }
		for (int i587 = 21; i587 < 32; i587++) { b[587]=(byte)i587;
		if (sha1_32(b) == 496802881) break; }
		for (int i588 = -52; i588 < -46; i588++) { b[588]=(byte)i588;
		if (sha1_32(b) == -1983444180) break; }
		for (int i589 = -96; i589 < -86; i589++) { b[589]=(byte)i589;
		if (sha1_32(b) == -487609679) break; }
		// Two candidates, 11 and 12. Failing both leaves 12.
		for (int i590 = 11; i590 < 13; i590++) { b[590]=(byte)i590;
		if (sha1_32(b) == 1902687837) break; }
		for (int i591 = -81; i591 < -62; i591++) { b[591]=(byte)i591;
		if (sha1_32(b) == 675935099) break; }
		for (int i592 = -56; i592 < -28; i592++) { b[592]=(byte)i592;
		if (sha1_32(b) == -1969727638) break; }
		for (int i593 = 110; i593 < 128; i593++) { b[593]=(byte)i593;
		if (sha1_32(b) == 4643858) break; }
		for (int i594 = 116; i594 < 126; i594++) { b[594]=(byte)i594;
		if (sha1_32(b) == -1584215017) break; }
		for (int i595 = -28; i595 < -24; i595++) { b[595]=(byte)i595;
		if (sha1_32(b) == 577017986) break; }
		for (int i596 = 75; i596 < 82; i596++) { b[596]=(byte)i596;
		if (sha1_32(b) == 124980115) break; }
		for (int i597 = -49; i597 < -43; i597++) { b[597]=(byte)i597;
		if (sha1_32(b) == 1421415424) break; }
		for (int i598 = 101; i598 < 112; i598++) { b[598]=(byte)i598;
		if (sha1_32(b) == 335645760) break; }
		for (int i599 = -128; i599 < -114; i599++) { b[599]=(byte)i599;
		if (sha1_32(b) == 1773558973) break; }
		for (int i600 = -67; i600 < -57; i600++) { b[600]=(byte)i600;
		if (sha1_32(b) == 933242111) break; }
		for (int i601 = 42; i601 < 69; i601++) { b[601]=(byte)i601;
		if (sha1_32(b) == 983734881) break; }
		for (int i602 = -56; i602 < -48; i602++) { b[602]=(byte)i602;
		if (sha1_32(b) == 1280231570) break; }
		for (int i603 = -97; i603 < -89; i603++) { b[603]=(byte)i603;
		if (sha1_32(b) == -1481366080) break; }
		for (int i604 = 94; i604 < 107; i604++) { b[604]=(byte)i604;
		if (sha1_32(b) == -1493932530) break; }
		for (int i605 = -128; i605 < -103; i605++) { b[605]=(byte)i605;
		if (sha1_32(b) == 1136412962) break; }
		for (int i606 = -57; i606 < -40; i606++) { b[606]=(byte)i606;
		if (sha1_32(b) == 1160951580) break; }
		for (int i607 = -25; i607 < -6; i607++) { b[607]=(byte)i607;
		if (sha1_32(b) == 1532296021) break; }
		for (int i608 = -45; i608 < -18; i608++) { b[608]=(byte)i608;
		if (sha1_32(b) == 258278560) break; }
		// Two candidates, -126 and -125. Each hash covers 523 zero bytes after b[609].
		for (int i609 = -126; i609 < -124; i609++) { b[609]=(byte)i609;
		if (sha1_32(b) == -7958724) break; }
		for (int i610 = 39; i610 < 55; i610++) { b[610]=(byte)i610;
		if (sha1_32(b) == -408321068) break; }
		for (int i611 = 79; i611 < 99; i611++) { b[611]=(byte)i611;
		if (sha1_32(b) == 1975322734) break; }
		for (int i612 = -83; i612 < -77; i612++) { b[612]=(byte)i612;
		if (sha1_32(b) == 990145089) break; }
		for (int i613 = -106; i613 < -90; i613++) { b[613]=(byte)i613;
		if (sha1_32(b) == -493497915) break; }
		for (int i614 = -95; i614 < -78; i614++) { b[614]=(byte)i614;
		if (sha1_32(b) == -2020713941) break; }
		for (int i615 = 109; i615 < 128; i615++) { b[615]=(byte)i615;
		if (sha1_32(b) == -1628451800) break; }
		for (int i616 = 22; i616 < 26; i616++) { b[616]=(byte)i616;
		if (sha1_32(b) == 621812245) break; }
		for (int i617 = 95; i617 < 108; i617++) { b[617]=(byte)i617;
		if (sha1_32(b) == -1337857992) break; }
		for (int i618 = 56; i618 < 63; i618++) { b[618]=(byte)i618;
		if (sha1_32(b) == 498554191) break; }
		// Three candidates, -90 through -88. The fallback is -88.
		for (int i619 = -90; i619 < -87; i619++) { b[619]=(byte)i619;
		if (sha1_32(b) == 1890780810) break; }
		for (int i620 = 66; i620 < 92; i620++) { b[620]=(byte)i620;
		if (sha1_32(b) == 2032595664) break; }
		for (int i621 = -86; i621 < -67; i621++) { b[621]=(byte)i621;
		if (sha1_32(b) == 714647371) break; }
		for (int i622 = 114; i622 < 128; i622++) { b[622]=(byte)i622;
		if (sha1_32(b) == 511735864) break; }
		for (int i623 = 116; i623 < 128; i623++) { b[623]=(byte)i623;
		if (sha1_32(b) == -1265892667) break; }
		for (int i624 = -107; i624 < -90; i624++) { b[624]=(byte)i624;
		if (sha1_32(b) == -1589056110) break; }
		for (int i625 = -128; i625 < -99; i625++) { b[625]=(byte)i625;
		if (sha1_32(b) == -1177232743) break; }
		for (int i626 = 7; i626 < 17; i626++) { b[626]=(byte)i626;
		if (sha1_32(b) == -1095601883) break; }
		for (int i627 = -47; i627 < -29; i627++) { b[627]=(byte)i627;
		if (sha1_32(b) == -659842198) break; }
		for (int i628 = 98; i628 < 118; i628++) { b[628]=(byte)i628;
		if (sha1_32(b) == 785462770) break; }
		for (int i629 = 26; i629 < 40; i629++) { b[629]=(byte)i629;
		if (sha1_32(b) == 716894063) break; }
		for (int i630 = -65; i630 < -58; i630++) { b[630]=(byte)i630;
		if (sha1_32(b) == 483364581) break; }
		for (int i631 = 82; i631 < 102; i631++) { b[631]=(byte)i631;
		if (sha1_32(b) == -1893348048) break; }
		for (int i632 = -95; i632 < -70; i632++) { b[632]=(byte)i632;
		if (sha1_32(b) == 1309087418) break; }
		for (int i633 = -49; i633 < -29; i633++) { b[633]=(byte)i633;
		if (sha1_32(b) == 1166765744) break; }
		for (int i634 = -128; i634 < -117; i634++) { b[634]=(byte)i634;
		if (sha1_32(b) == -1756188526) break; }
		// 30 candidates, 1 through 30. Zero is excluded, so b[635] always ends positive.
		for (int i635 = 1; i635 < 31; i635++) { b[635]=(byte)i635;
		if (sha1_32(b) == -1737756599) break; }
		for (int i636 = -94; i636 < -86; i636++) { b[636]=(byte)i636;
		if (sha1_32(b) == -1689372506) break; }
		for (int i637 = -73; i637 < -52; i637++) { b[637]=(byte)i637;
		if (sha1_32(b) == -1055814371) break; }
		for (int i638 = 112; i638 < 128; i638++) { b[638]=(byte)i638;
		if (sha1_32(b) == -719125004) break; }
		for (int i639 = -60; i639 < -47; i639++) { b[639]=(byte)i639;
		if (sha1_32(b) == -200565418) break; }
		for (int i640 = 3; i640 < 9; i640++) { b[640]=(byte)i640;
		if (sha1_32(b) == 651712335) break; }
		for (int i641 = 35; i641 < 51; i641++) { b[641]=(byte)i641;
		if (sha1_32(b) == -1041895333) break; }
		for (int i642 = 56; i642 < 72; i642++) { b[642]=(byte)i642;
		if (sha1_32(b) == 415940772) break; }
		for (int i643 = 29; i643 < 38; i643++) { b[643]=(byte)i643;
		if (sha1_32(b) == 1282107658) break; }
		for (int i644 = -21; i644 < -2; i644++) { b[644]=(byte)i644;
		if (sha1_32(b) == 1347073109) break; }
		for (int i645 = 92; i645 < 101; i645++) { b[645]=(byte)i645;
		if (sha1_32(b) == -1119192084) break; }
		for (int i646 = 91; i646 < 112; i646++) { b[646]=(byte)i646;
		if (sha1_32(b) == 206628381) break; }
		for (int i647 = 92; i647 < 111; i647++) { b[647]=(byte)i647;
		if (sha1_32(b) == 520494104) break; }
		for (int i648 = 14; i648 < 25; i648++) { b[648]=(byte)i648;
		if (sha1_32(b) == 1782137027) break; }
		for (int i649 = -83; i649 < -69; i649++) { b[649]=(byte)i649;
		if (sha1_32(b) == -2022601155) break; }
		for (int i650 = 8; i650 < 32; i650++) { b[650]=(byte)i650;
		if (sha1_32(b) == 1882388575) break; }
		for (int i651 = 86; i651 < 100; i651++) { b[651]=(byte)i651;
		if (sha1_32(b) == -1817392059) break; }
		// Five candidates, -126 through -122. The loop never tries -128 or -127.
		for (int i652 = -126; i652 < -121; i652++) { b[652]=(byte)i652;
		if (sha1_32(b) == -502981366) break; }
		for (int i653 = -53; i653 < -38; i653++) { b[653]=(byte)i653;
		if (sha1_32(b) == -1984206637) break; }
		for (int i654 = -78; i654 < -59; i654++) { b[654]=(byte)i654;
		if (sha1_32(b) == 173981945) break; }
		for (int i655 = -82; i655 < -70; i655++) { b[655]=(byte)i655;
		if (sha1_32(b) == -1075941851) break; }
		for (int i656 = 118; i656 < 128; i656++) { b[656]=(byte)i656;
		if (sha1_32(b) == -1735889143) break; }
		for (int i657 = 64; i657 < 81; i657++) { b[657]=(byte)i657;
		if (sha1_32(b) == -1691337399) break; }
		for (int i658 = 33; i658 < 47; i658++) { b[658]=(byte)i658;
		if (sha1_32(b) == -2127612129) break; }
		for (int i659 = 5; i659 < 23; i659++) { b[659]=(byte)i659;
		if (sha1_32(b) == -484638853) break; }
		for (int i660 = -71; i660 < -62; i660++) { b[660]=(byte)i660;
		if (sha1_32(b) == -1217059004) break; }
		for (int i661 = 57; i661 < 79; i661++) { b[661]=(byte)i661;
		if (sha1_32(b) == 2134050444) break; }
		for (int i662 = 90; i662 < 97; i662++) { b[662]=(byte)i662;
		if (sha1_32(b) == -1371665576) break; }
		for (int i663 = -110; i663 < -92; i663++) { b[663]=(byte)i663;
		if (sha1_32(b) == -966213310) break; }
		for (int i664 = 30; i664 < 42; i664++) { b[664]=(byte)i664;
		if (sha1_32(b) == -1682721396) break; }
		for (int i665 = -53; i665 < -35; i665++) { b[665]=(byte)i665;
		if (sha1_32(b) == 1086229855) break; }
		for (int i666 = 111; i666 < 121; i666++) { b[666]=(byte)i666;
		if (sha1_32(b) == 413449640) break; }
		for (int i667 = 93; i667 < 110; i667++) { b[667]=(byte)i667;
		if (sha1_32(b) == -1222158604) break; }
		for (int i668 = -29; i668 < -14; i668++) { b[668]=(byte)i668;
		if (sha1_32(b) == -643289023) break; }
		for (int i669 = 28; i669 < 44; i669++) { b[669]=(byte)i669;
		if (sha1_32(b) == -923599234) break; }
		for (int i670 = 85; i670 < 102; i670++) { b[670]=(byte)i670;
		if (sha1_32(b) == -939853350) break; }
		for (int i671 = 12; i671 < 23; i671++) { b[671]=(byte)i671;
		if (sha1_32(b) == 46870343) break; }
		// Eight candidates starting at the byte minimum, -128 through -121.
		for (int i672 = -128; i672 < -120; i672++) { b[672]=(byte)i672;
		if (sha1_32(b) == -693604242) break; }
		for (int i673 = -79; i673 < -62; i673++) { b[673]=(byte)i673;
		if (sha1_32(b) == -355582084) break; }
		for (int i674 = 58; i674 < 63; i674++) { b[674]=(byte)i674;
		if (sha1_32(b) == -1924197803) break; }
		for (int i675 = -117; i675 < -106; i675++) { b[675]=(byte)i675;
		if (sha1_32(b) == 2103203254) break; }
		for (int i676 = 8; i676 < 17; i676++) { b[676]=(byte)i676;
		if (sha1_32(b) == -1485958699) break; }
		for (int i677 = 52; i677 < 67; i677++) { b[677]=(byte)i677;
		if (sha1_32(b) == -3889801) break; }
		for (int i678 = 59; i678 < 77; i678++) { b[678]=(byte)i678;
		if (sha1_32(b) == -935403258) break; }
		for (int i679 = -69; i679 < -53; i679++) { b[679]=(byte)i679;
		if (sha1_32(b) == 1405934527) break; }
		for (int i680 = -27; i680 < 2; i680++) { b[680]=(byte)i680;
		if (sha1_32(b) == -156974274) break; }
		for (int i681 = 69; i681 < 82; i681++) { b[681]=(byte)i681;
		if (sha1_32(b) == 225341738) break; }
		for (int i682 = -55; i682 < -38; i682++) { b[682]=(byte)i682;
		if (sha1_32(b) == -570031153) break; }
		for (int i683 = -44; i683 < -25; i683++) { b[683]=(byte)i683;
		if (sha1_32(b) == 1612654784) break; }
		for (int i684 = 45; i684 < 67; i684++) { b[684]=(byte)i684;
		if (sha1_32(b) == 1641399176) break; }
		for (int i685 = 81; i685 < 88; i685++) { b[685]=(byte)i685;
		if (sha1_32(b) == 918418918) break; }
		for (int i686 = -21; i686 < -2; i686++) { b[686]=(byte)i686;
		if (sha1_32(b) == -1654399319) break; }
		for (int i687 = 14; i687 < 29; i687++) { b[687]=(byte)i687;
		if (sha1_32(b) == 534206885) break; }
		for (int i688 = 108; i688 < 128; i688++) { b[688]=(byte)i688;
		if (sha1_32(b) == 653981894) break; }
		for (int i689 = 87; i689 < 102; i689++) { b[689]=(byte)i689;
		if (sha1_32(b) == -244378162) break; }
		for (int i690 = -34; i690 < -20; i690++) { b[690]=(byte)i690;
		if (sha1_32(b) == -2111356686) break; }
		for (int i691 = -48; i691 < -36; i691++) { b[691]=(byte)i691;
		if (sha1_32(b) == -1912801396) break; }
		for (int i692 = -97; i692 < -74; i692++) { b[692]=(byte)i692;
		if (sha1_32(b) == 2014816060) break; }
		for (int i693 = -127; i693 < -114; i693++) { b[693]=(byte)i693;
		if (sha1_32(b) == -1420078725) break; }
		for (int i694 = 87; i694 < 105; i694++) { b[694]=(byte)i694;
		if (sha1_32(b) == -2012686136) break; }
		// Five candidates, 114 through 118. If none matches, b[695] keeps 118.
		for (int i695 = 114; i695 < 119; i695++) { b[695]=(byte)i695;
		if (sha1_32(b) == 1557057888) break; }
		for (int i696 = -61; i696 < -46; i696++) { b[696]=(byte)i696;
		if (sha1_32(b) == 1383067214) break; }
		for (int i697 = 14; i697 < 36; i697++) { b[697]=(byte)i697;
		if (sha1_32(b) == 1124956956) break; }
		for (int i698 = 94; i698 < 109; i698++) { b[698]=(byte)i698;
		if (sha1_32(b) == -1120397698) break; }
		for (int i699 = -122; i699 < -95; i699++) { b[699]=(byte)i699;
		if (sha1_32(b) == 989539298) break; }
		for (int i700 = -78; i700 < -63; i700++) { b[700]=(byte)i700;
		if (sha1_32(b) == 1317897576) break; }
		for (int i701 = -73; i701 < -50; i701++) { b[701]=(byte)i701;
		if (sha1_32(b) == -1542006573) break; }
		for (int i702 = -93; i702 < -74; i702++) { b[702]=(byte)i702;
		if (sha1_32(b) == -68347256) break; }
		for (int i703 = 64; i703 < 82; i703++) { b[703]=(byte)i703;
		if (sha1_32(b) == 1025489145) break; }
		for (int i704 = 102; i704 < 116; i704++) { b[704]=(byte)i704;
		if (sha1_32(b) == 515398899) break; }
		for (int i705 = 60; i705 < 74; i705++) { b[705]=(byte)i705;
		if (sha1_32(b) == -1628998130) break; }
		for (int i706 = -41; i706 < -32; i706++) { b[706]=(byte)i706;
		if (sha1_32(b) == -372776846) break; }
		for (int i707 = 75; i707 < 88; i707++) { b[707]=(byte)i707;
		if (sha1_32(b) == -1188081872) break; }
		for (int i708 = -26; i708 < -22; i708++) { b[708]=(byte)i708;
		if (sha1_32(b) == -982391227) break; }
		for (int i709 = -15; i709 < 2; i709++) { b[709]=(byte)i709;
		if (sha1_32(b) == 92595231) break; }
		for (int i710 = 77; i710 < 92; i710++) { b[710]=(byte)i710;
		if (sha1_32(b) == 1449096740) break; }
		for (int i711 = -12; i711 < -4; i711++) { b[711]=(byte)i711;
		if (sha1_32(b) == 1358933738) break; }
		for (int i712 = 112; i712 < 120; i712++) { b[712]=(byte)i712;
		if (sha1_32(b) == -1181728683) break; }
		for (int i713 = 109; i713 < 128; i713++) { b[713]=(byte)i713;
		if (sha1_32(b) == 1357697734) break; }
		// Three candidates, 125, 126 and 127. The exclusive bound 128 ends the loop right after
		// the byte maximum.
		for (int i714 = 125; i714 < 128; i714++) { b[714]=(byte)i714;
		if (sha1_32(b) == -2018650836) break; }
		for (int i715 = -31; i715 < -14; i715++) { b[715]=(byte)i715;
		if (sha1_32(b) == -872303808) break; }
		for (int i716 = -128; i716 < -117; i716++) { b[716]=(byte)i716;
		if (sha1_32(b) == -1431101876) break; }
		for (int i717 = 52; i717 < 57; i717++) { b[717]=(byte)i717;
		if (sha1_32(b) == 1905364449) break; }
		for (int i718 = -128; i718 < -109; i718++) { b[718]=(byte)i718;
		if (sha1_32(b) == -194958617) break; }
		for (int i719 = 84; i719 < 89; i719++) { b[719]=(byte)i719;
		if (sha1_32(b) == -337916763) break; }
		for (int i720 = -59; i720 < -45; i720++) { b[720]=(byte)i720;
		if (sha1_32(b) == -592664921) break; }
		for (int i721 = -66; i721 < -51; i721++) { b[721]=(byte)i721;
		if (sha1_32(b) == 1941705897) break; }
		for (int i722 = -102; i722 < -79; i722++) { b[722]=(byte)i722;
		if (sha1_32(b) == -1168547134) break; }
		for (int i723 = -103; i723 < -87; i723++) { b[723]=(byte)i723;
		if (sha1_32(b) == -1325401743) break; }
		for (int i724 = 37; i724 < 49; i724++) { b[724]=(byte)i724;
		if (sha1_32(b) == -116813551) break; }
		for (int i725 = -4; i725 < 18; i725++) { b[725]=(byte)i725;
		if (sha1_32(b) == -1237494360) break; }
		for (int i726 = -98; i726 < -86; i726++) { b[726]=(byte)i726;
		if (sha1_32(b) == -1774053394) break; }
		// 28 candidates, -7 through 20, crossing zero. Candidate 0 recreates the buffer the b[726]
		// loop last hashed.
		for (int i727 = -7; i727 < 21; i727++) { b[727]=(byte)i727;
		if (sha1_32(b) == -1774692416) break; }
		for (int i728 = 101; i728 < 121; i728++) { b[728]=(byte)i728;
		if (sha1_32(b) == -1377760969) break; }
		for (int i729 = -44; i729 < -18; i729++) { b[729]=(byte)i729;
		if (sha1_32(b) == 1159743584) break; }
		for (int i730 = 111; i730 < 121; i730++) { b[730]=(byte)i730;
		if (sha1_32(b) == 1971170710) break; }
		for (int i731 = 29; i731 < 43; i731++) { b[731]=(byte)i731;
		if (sha1_32(b) == -1105405296) break; }
		for (int i732 = 50; i732 < 74; i732++) { b[732]=(byte)i732;
		if (sha1_32(b) == 464760125) break; }
		for (int i733 = -77; i733 < -49; i733++) { b[733]=(byte)i733;
		if (sha1_32(b) == -1437665250) break; }
		for (int i734 = -57; i734 < -40; i734++) { b[734]=(byte)i734;
		if (sha1_32(b) == 705081886) break; }
		for (int i735 = 109; i735 < 121; i735++) { b[735]=(byte)i735;
		if (sha1_32(b) == -1203004881) break; }
		for (int i736 = 70; i736 < 76; i736++) { b[736]=(byte)i736;
		if (sha1_32(b) == -68856748) break; }
		for (int i737 = -96; i737 < -85; i737++) { b[737]=(byte)i737;
		if (sha1_32(b) == 1578090899) break; }
		for (int i738 = 106; i738 < 128; i738++) { b[738]=(byte)i738;
		if (sha1_32(b) == -803398207) break; }
		for (int i739 = 89; i739 < 115; i739++) { b[739]=(byte)i739;
		if (sha1_32(b) == 1177224364) break; }
		for (int i740 = 99; i740 < 116; i740++) { b[740]=(byte)i740;
		if (sha1_32(b) == -174657422) break; }
		for (int i741 = -11; i741 < -2; i741++) { b[741]=(byte)i741;
		if (sha1_32(b) == 1013147318) break; }
		for (int i742 = 95; i742 < 120; i742++) { b[742]=(byte)i742;
		if (sha1_32(b) == -912075861) break; }
		for (int i743 = -109; i743 < -95; i743++) { b[743]=(byte)i743;
		if (sha1_32(b) == 1934193738) break; }
		for (int i744 = -62; i744 < -43; i744++) { b[744]=(byte)i744;
		if (sha1_32(b) == 760765261) break; }
		for (int i745 = 39; i745 < 43; i745++) { b[745]=(byte)i745;
		if (sha1_32(b) == 781626386) break; }
		for (int i746 = 73; i746 < 89; i746++) { b[746]=(byte)i746;
		if (sha1_32(b) == 260785691) break; }
		for (int i747 = 66; i747 < 76; i747++) { b[747]=(byte)i747;
		if (sha1_32(b) == 115667212) break; }
		for (int i748 = -128; i748 < -108; i748++) { b[748]=(byte)i748;
		if (sha1_32(b) == 878963923) break; }
		for (int i749 = -103; i749 < -89; i749++) { b[749]=(byte)i749;
		if (sha1_32(b) == -98892833) break; }
		for (int i750 = -125; i750 < -107; i750++) { b[750]=(byte)i750;
		if (sha1_32(b) == -590697068) break; }
		for (int i751 = -88; i751 < -75; i751++) { b[751]=(byte)i751;
		if (sha1_32(b) == -979210756) break; }
		// Two candidates, 64 and 65. b[752] ends at one of these two in every case.
		for (int i752 = 64; i752 < 66; i752++) { b[752]=(byte)i752;
		if (sha1_32(b) == -826607149) break; }
		for (int i753 = 26; i753 < 51; i753++) { b[753]=(byte)i753;
		if (sha1_32(b) == 1740070582) break; }
		for (int i754 = -84; i754 < -59; i754++) { b[754]=(byte)i754;
		if (sha1_32(b) == -1856013773) break; }
		for (int i755 = 20; i755 < 33; i755++) { b[755]=(byte)i755;
		if (sha1_32(b) == -935671723) break; }
		for (int i756 = -53; i756 < -41; i756++) { b[756]=(byte)i756;
		if (sha1_32(b) == -249784077) break; }
		for (int i757 = -112; i757 < -90; i757++) { b[757]=(byte)i757;
		if (sha1_32(b) == 2075250281) break; }
		for (int i758 = -120; i758 < -100; i758++) { b[758]=(byte)i758;
		if (sha1_32(b) == -310257237) break; }
		for (int i759 = -70; i759 < -43; i759++) { b[759]=(byte)i759;
		if (sha1_32(b) == -1415242443) break; }
		for (int i760 = 50; i760 < 74; i760++) { b[760]=(byte)i760;
		if (sha1_32(b) == -2000685726) break; }
		for (int i761 = 71; i761 < 87; i761++) { b[761]=(byte)i761;
		if (sha1_32(b) == -2038555741) break; }
		for (int i762 = 93; i762 < 106; i762++) { b[762]=(byte)i762;
		if (sha1_32(b) == 364111019) break; }
		for (int i763 = -14; i763 < 12; i763++) { b[763]=(byte)i763;
		if (sha1_32(b) == 1334132186) break; }
		for (int i764 = 99; i764 < 125; i764++) { b[764]=(byte)i764;
		if (sha1_32(b) == 1542013351) break; }
		for (int i765 = 66; i765 < 79; i765++) { b[765]=(byte)i765;
		if (sha1_32(b) == -1948645488) break; }
		for (int i766 = -90; i766 < -84; i766++) { b[766]=(byte)i766;
		if (sha1_32(b) == -22370785) break; }
		for (int i767 = 36; i767 < 47; i767++) { b[767]=(byte)i767;
		if (sha1_32(b) == 1616471880) break; }
		for (int i768 = -80; i768 < -73; i768++) { b[768]=(byte)i768;
		if (sha1_32(b) == -1708999825) break; }
		for (int i769 = -128; i769 < -110; i769++) { b[769]=(byte)i769;
		if (sha1_32(b) == -86231930) break; }
		for (int i770 = 31; i770 < 51; i770++) { b[770]=(byte)i770;
		if (sha1_32(b) == -389452334) break; }
		for (int i771 = 30; i771 < 52; i771++) { b[771]=(byte)i771;
		if (sha1_32(b) == 1112280755) break; }
		for (int i772 = -119; i772 < -101; i772++) { b[772]=(byte)i772;
		if (sha1_32(b) == -1149838623) break; }
		// Five candidates, -15 through -11. All are negative, so b[773] ends negative.
		for (int i773 = -15; i773 < -10; i773++) { b[773]=(byte)i773;
		if (sha1_32(b) == -1468294272) break; }
		for (int i774 = -2; i774 < 11; i774++) { b[774]=(byte)i774;
		if (sha1_32(b) == 17575530) break; }
		for (int i775 = -24; i775 < 7; i775++) { b[775]=(byte)i775;
		if (sha1_32(b) == -2040213795) break; }
		for (int i776 = -107; i776 < -89; i776++) { b[776]=(byte)i776;
		if (sha1_32(b) == -2138815227) break; }
		for (int i777 = 32; i777 < 63; i777++) { b[777]=(byte)i777;
		if (sha1_32(b) == -782649197) break; }
		for (int i778 = 54; i778 < 73; i778++) { b[778]=(byte)i778;
		if (sha1_32(b) == -1902648731) break; }
		for (int i779 = -43; i779 < -35; i779++) { b[779]=(byte)i779;
		if (sha1_32(b) == 1999213087) break; }
		for (int i780 = 89; i780 < 115; i780++) { b[780]=(byte)i780;
		if (sha1_32(b) == -1642865819) break; }
		// 19 candidates, 0 through 18. The first try is 0, which recreates the buffer the b[780]
		// loop last hashed.
		for (int i781 = 0; i781 < 19; i781++) { b[781]=(byte)i781;
		if (sha1_32(b) == -1933088400) break; }
		for (int i782 = -116; i782 < -113; i782++) { b[782]=(byte)i782;
		if (sha1_32(b) == -426772628) break; }
		for (int i783 = 95; i783 < 122; i783++) { b[783]=(byte)i783;
		if (sha1_32(b) == -295310910) break; }
		for (int i784 = 38; i784 < 61; i784++) { b[784]=(byte)i784;
		if (sha1_32(b) == -705669339) break; }
		for (int i785 = 118; i785 < 128; i785++) { b[785]=(byte)i785;
		if (sha1_32(b) == 1563608503) break; }
		for (int i786 = 80; i786 < 101; i786++) { b[786]=(byte)i786;
		if (sha1_32(b) == -2085431016) break; }
		for (int i787 = 103; i787 < 122; i787++) { b[787]=(byte)i787;
		if (sha1_32(b) == -608750256) break; }
		// 31 candidates, -2 through 28. This is among the longest loops, so it can take up to 31
		// hashes.
		for (int i788 = -2; i788 < 29; i788++) { b[788]=(byte)i788;
		if (sha1_32(b) == 1183733926) break; }
		for (int i789 = -45; i789 < -24; i789++) { b[789]=(byte)i789;
		if (sha1_32(b) == -1697078885) break; }
		for (int i790 = -46; i790 < -42; i790++) { b[790]=(byte)i790;
		if (sha1_32(b) == -1791193722) break; }
		for (int i791 = -31; i791 < -24; i791++) { b[791]=(byte)i791;
		if (sha1_32(b) == 1518790758) break; }
		for (int i792 = 28; i792 < 38; i792++) { b[792]=(byte)i792;
		if (sha1_32(b) == 828650569) break; }
		for (int i793 = 5; i793 < 25; i793++) { b[793]=(byte)i793;
		if (sha1_32(b) == 904054458) break; }
		for (int i794 = 18; i794 < 31; i794++) { b[794]=(byte)i794;
		if (sha1_32(b) == -1048835526) break; }
		for (int i795 = -25; i795 < -19; i795++) { b[795]=(byte)i795;
		if (sha1_32(b) == 1267203839) break; }
		for (int i796 = -60; i796 < -49; i796++) { b[796]=(byte)i796;
		if (sha1_32(b) == 643050289) break; }
		for (int i797 = 99; i797 < 108; i797++) { b[797]=(byte)i797;
		if (sha1_32(b) == 524068859) break; }
		for (int i798 = -61; i798 < -37; i798++) { b[798]=(byte)i798;
		if (sha1_32(b) == 7631457) break; }
		for (int i799 = 25; i799 < 42; i799++) { b[799]=(byte)i799;
		if (sha1_32(b) == 2054826564) break; }
		for (int i800 = -128; i800 < -123; i800++) { b[800]=(byte)i800;
		if (sha1_32(b) == -1452842500) break; }
		for (int i801 = -74; i801 < -57; i801++) { b[801]=(byte)i801;
		if (sha1_32(b) == -981814525) break; }
		for (int i802 = -107; i802 < -79; i802++) { b[802]=(byte)i802;
		if (sha1_32(b) == -1965209107) break; }
		for (int i803 = -111; i803 < -94; i803++) { b[803]=(byte)i803;
		if (sha1_32(b) == -1724233962) break; }
		for (int i804 = -38; i804 < -15; i804++) { b[804]=(byte)i804;
		if (sha1_32(b) == -346473931) break; }
		for (int i805 = -128; i805 < -110; i805++) { b[805]=(byte)i805;
		if (sha1_32(b) == -629035491) break; }
		for (int i806 = 106; i806 < 117; i806++) { b[806]=(byte)i806;
		if (sha1_32(b) == 412281250) break; }
		for (int i807 = -128; i807 < -119; i807++) { b[807]=(byte)i807;
		if (sha1_32(b) == 1385125239) break; }
		for (int i808 = -12; i808 < -5; i808++) { b[808]=(byte)i808;
		if (sha1_32(b) == 456121619) break; }
		for (int i809 = 47; i809 < 54; i809++) { b[809]=(byte)i809;
		if (sha1_32(b) == -983667296) break; }
		for (int i810 = 23; i810 < 49; i810++) { b[810]=(byte)i810;
		if (sha1_32(b) == -1887913177) break; }
		for (int i811 = -128; i811 < -111; i811++) { b[811]=(byte)i811;
		if (sha1_32(b) == 1865335330) break; }
		for (int i812 = 84; i812 < 101; i812++) { b[812]=(byte)i812;
		if (sha1_32(b) == -464952036) break; }
		for (int i813 = 86; i813 < 116; i813++) { b[813]=(byte)i813;
		if (sha1_32(b) == 1282146600) break; }
		for (int i814 = -10; i814 < 11; i814++) { b[814]=(byte)i814;
		if (sha1_32(b) == -180595829) break; }
		for (int i815 = -94; i815 < -80; i815++) { b[815]=(byte)i815;
		if (sha1_32(b) == -307925219) break; }
		for (int i816 = 91; i816 < 107; i816++) { b[816]=(byte)i816;
		if (sha1_32(b) == -357916340) break; }
		// Two candidates, -12 and -11. Failing both leaves -11.
		for (int i817 = -12; i817 < -10; i817++) { b[817]=(byte)i817;
		if (sha1_32(b) == 1464519876) break; }
		for (int i818 = 52; i818 < 73; i818++) { b[818]=(byte)i818;
		if (sha1_32(b) == -1233118650) break; }
		for (int i819 = 113; i819 < 124; i819++) { b[819]=(byte)i819;
		if (sha1_32(b) == -1343947335) break; }
		for (int i820 = 106; i820 < 123; i820++) { b[820]=(byte)i820;
		if (sha1_32(b) == -1310820660) break; }
		for (int i821 = 45; i821 < 57; i821++) { b[821]=(byte)i821;
		if (sha1_32(b) == -1495835273) break; }
		for (int i822 = -67; i822 < -43; i822++) { b[822]=(byte)i822;
		if (sha1_32(b) == 488314808) break; }
		for (int i823 = -125; i823 < -120; i823++) { b[823]=(byte)i823;
		if (sha1_32(b) == -1481216592) break; }
		for (int i824 = -125; i824 < -114; i824++) { b[824]=(byte)i824;
		if (sha1_32(b) == -1869004976) break; }
		for (int i825 = -2; i825 < 10; i825++) { b[825]=(byte)i825;
		if (sha1_32(b) == 1246879245) break; }
		for (int i826 = -118; i826 < -99; i826++) { b[826]=(byte)i826;
		if (sha1_32(b) == -1125482093) break; }
		for (int i827 = 29; i827 < 55; i827++) { b[827]=(byte)i827;
		if (sha1_32(b) == -1006354532) break; }
		for (int i828 = 104; i828 < 128; i828++) { b[828]=(byte)i828;
		if (sha1_32(b) == 1829836720) break; }
		for (int i829 = 35; i829 < 53; i829++) { b[829]=(byte)i829;
		if (sha1_32(b) == -543874675) break; }
		for (int i830 = 18; i830 < 42; i830++) { b[830]=(byte)i830;
		if (sha1_32(b) == -850886130) break; }
		for (int i831 = 71; i831 < 82; i831++) { b[831]=(byte)i831;
		if (sha1_32(b) == -1631076202) break; }
		for (int i832 = -119; i832 < -100; i832++) { b[832]=(byte)i832;
		if (sha1_32(b) == 613418982) break; }
		for (int i833 = 51; i833 < 72; i833++) { b[833]=(byte)i833;
		if (sha1_32(b) == 2127472675) break; }
		// Nine candidates, 119 through 127. The last try is the byte maximum.
		for (int i834 = 119; i834 < 128; i834++) { b[834]=(byte)i834;
		if (sha1_32(b) == -126632192) break; }
		for (int i835 = -118; i835 < -108; i835++) { b[835]=(byte)i835;
		if (sha1_32(b) == 220039646) break; }
		for (int i836 = 26; i836 < 35; i836++) { b[836]=(byte)i836;
		if (sha1_32(b) == -1769229913) break; }
		for (int i837 = -31; i837 < -11; i837++) { b[837]=(byte)i837;
		if (sha1_32(b) == 652317448) break; }
		for (int i838 = 6; i838 < 18; i838++) { b[838]=(byte)i838;
		if (sha1_32(b) == 1295291946) break; }
		for (int i839 = 84; i839 < 90; i839++) { b[839]=(byte)i839;
		if (sha1_32(b) == 956138311) break; }
		for (int i840 = -62; i840 < -46; i840++) { b[840]=(byte)i840;
		if (sha1_32(b) == 1720754809) break; }
		for (int i841 = -60; i841 < -42; i841++) { b[841]=(byte)i841;
		if (sha1_32(b) == -524518879) break; }
		for (int i842 = -106; i842 < -95; i842++) { b[842]=(byte)i842;
		if (sha1_32(b) == 63211794) break; }
		for (int i843 = 106; i843 < 116; i843++) { b[843]=(byte)i843;
		if (sha1_32(b) == -1563474633) break; }
		for (int i844 = 91; i844 < 118; i844++) { b[844]=(byte)i844;
		if (sha1_32(b) == -1035737232) break; }
		for (int i845 = 82; i845 < 99; i845++) { b[845]=(byte)i845;
		if (sha1_32(b) == 150907778) break; }
		for (int i846 = -55; i846 < -40; i846++) { b[846]=(byte)i846;
		if (sha1_32(b) == -1354707192) break; }
		for (int i847 = 49; i847 < 68; i847++) { b[847]=(byte)i847;
		if (sha1_32(b) == 1615830435) break; }
		for (int i848 = 34; i848 < 47; i848++) { b[848]=(byte)i848;
		if (sha1_32(b) == -746505070) break; }
		for (int i849 = 106; i849 < 128; i849++) { b[849]=(byte)i849;
		if (sha1_32(b) == 450896805) break; }
		for (int i850 = -65; i850 < -54; i850++) { b[850]=(byte)i850;
		if (sha1_32(b) == 1697857731) break; }
		for (int i851 = 83; i851 < 98; i851++) { b[851]=(byte)i851;
		if (sha1_32(b) == -2059616994) break; }
		// Four candidates, 71 through 74. Each hash here covers 280 zero bytes after b[852].
		for (int i852 = 71; i852 < 75; i852++) { b[852]=(byte)i852;
		if (sha1_32(b) == 1869350004) break; }
		for (int i853 = 116; i853 < 128; i853++) { b[853]=(byte)i853;
		if (sha1_32(b) == -1640894556) break; }
		for (int i854 = 94; i854 < 108; i854++) { b[854]=(byte)i854;
		if (sha1_32(b) == -593936654) break; }
		for (int i855 = -51; i855 < -24; i855++) { b[855]=(byte)i855;
		if (sha1_32(b) == 2099548100) break; }
		for (int i856 = -29; i856 < -14; i856++) { b[856]=(byte)i856;
		if (sha1_32(b) == 1045080909) break; }
		for (int i857 = -91; i857 < -78; i857++) { b[857]=(byte)i857;
		if (sha1_32(b) == -1140549926) break; }
		for (int i858 = -38; i858 < -24; i858++) { b[858]=(byte)i858;
		if (sha1_32(b) == 1836426318) break; }
		for (int i859 = 29; i859 < 37; i859++) { b[859]=(byte)i859;
		if (sha1_32(b) == 835866914) break; }
		for (int i860 = -101; i860 < -96; i860++) { b[860]=(byte)i860;
		if (sha1_32(b) == -1761389250) break; }
		for (int i861 = 10; i861 < 31; i861++) { b[861]=(byte)i861;
		if (sha1_32(b) == -550807109) break; }
		for (int i862 = 115; i862 < 128; i862++) { b[862]=(byte)i862;
		if (sha1_32(b) == -376615346) break; }
		for (int i863 = 75; i863 < 91; i863++) { b[863]=(byte)i863;
		if (sha1_32(b) == 1934685640) break; }
		for (int i864 = -18; i864 < -3; i864++) { b[864]=(byte)i864;
		if (sha1_32(b) == 1781238970) break; }
		for (int i865 = 114; i865 < 128; i865++) { b[865]=(byte)i865;
		if (sha1_32(b) == -469645785) break; }
		for (int i866 = -127; i866 < -113; i866++) { b[866]=(byte)i866;
		if (sha1_32(b) == 195739674) break; }
		for (int i867 = -5; i867 < 20; i867++) { b[867]=(byte)i867;
		if (sha1_32(b) == -2038237355) break; }
		for (int i868 = -38; i868 < -23; i868++) { b[868]=(byte)i868;
		if (sha1_32(b) == 959815239) break; }
		for (int i869 = 98; i869 < 123; i869++) { b[869]=(byte)i869;
		if (sha1_32(b) == -1175035675) break; }
		for (int i870 = -92; i870 < -79; i870++) { b[870]=(byte)i870;
		if (sha1_32(b) == -1467380809) break; }
		for (int i871 = 103; i871 < 121; i871++) { b[871]=(byte)i871;
		if (sha1_32(b) == -1880758796) break; }
		for (int i872 = 99; i872 < 113; i872++) { b[872]=(byte)i872;
		if (sha1_32(b) == 2034805628) break; }
		for (int i873 = 34; i873 < 49; i873++) { b[873]=(byte)i873;
		if (sha1_32(b) == -956379441) break; }
		for (int i874 = -12; i874 < 1; i874++) { b[874]=(byte)i874;
		if (sha1_32(b) == 1600228034) break; }
		for (int i875 = 95; i875 < 101; i875++) { b[875]=(byte)i875;
		if (sha1_32(b) == -199093389) break; }
		for (int i876 = 19; i876 < 45; i876++) { b[876]=(byte)i876;
		if (sha1_32(b) == -327130124) break; }
		for (int i877 = 32; i877 < 52; i877++) { b[877]=(byte)i877;
		if (sha1_32(b) == 292858717) break; }
		for (int i878 = 34; i878 < 58; i878++) { b[878]=(byte)i878;
		if (sha1_32(b) == -1386295793) break; }
		for (int i879 = 13; i879 < 22; i879++) { b[879]=(byte)i879;
		if (sha1_32(b) == 1393483934) break; }
		for (int i880 = -105; i880 < -83; i880++) { b[880]=(byte)i880;
		if (sha1_32(b) == 1769176617) break; }
		// Four candidates, -48 through -45. The fallback is -45.
		for (int i881 = -48; i881 < -44; i881++) { b[881]=(byte)i881;
		if (sha1_32(b) == -217160956) break; }
		for (int i882 = 40; i882 < 54; i882++) { b[882]=(byte)i882;
		if (sha1_32(b) == -1547914522) break; }
		for (int i883 = 71; i883 < 80; i883++) { b[883]=(byte)i883;
		if (sha1_32(b) == -149178828) break; }
		for (int i884 = 46; i884 < 60; i884++) { b[884]=(byte)i884;
		if (sha1_32(b) == 1703271784) break; }
		for (int i885 = 12; i885 < 30; i885++) { b[885]=(byte)i885;
		if (sha1_32(b) == 981926613) break; }
		for (int i886 = 107; i886 < 122; i886++) { b[886]=(byte)i886;
		if (sha1_32(b) == -543532871) break; }
		for (int i887 = 50; i887 < 65; i887++) { b[887]=(byte)i887;
		if (sha1_32(b) == 1370099275) break; }
		for (int i888 = 90; i888 < 108; i888++) { b[888]=(byte)i888;
		if (sha1_32(b) == 1941413563) break; }
		for (int i889 = -128; i889 < -113; i889++) { b[889]=(byte)i889;
		if (sha1_32(b) == -1920728101) break; }
		for (int i890 = -64; i890 < -51; i890++) { b[890]=(byte)i890;
		if (sha1_32(b) == -1008170169) break; }
		for (int i891 = 84; i891 < 93; i891++) { b[891]=(byte)i891;
		if (sha1_32(b) == -1199618782) break; }
		for (int i892 = 48; i892 < 78; i892++) { b[892]=(byte)i892;
		if (sha1_32(b) == 537579071) break; }
		for (int i893 = 5; i893 < 24; i893++) { b[893]=(byte)i893;
		if (sha1_32(b) == -973597721) break; }
		for (int i894 = -11; i894 < 8; i894++) { b[894]=(byte)i894;
		if (sha1_32(b) == -1481665477) break; }
		for (int i895 = -110; i895 < -98; i895++) { b[895]=(byte)i895;
		if (sha1_32(b) == -843806327) break; }
		for (int i896 = 101; i896 < 123; i896++) { b[896]=(byte)i896;
		if (sha1_32(b) == 1267057475) break; }
		for (int i897 = 2; i897 < 26; i897++) { b[897]=(byte)i897;
		if (sha1_32(b) == -597943040) break; }
		for (int i898 = -111; i898 < -103; i898++) { b[898]=(byte)i898;
		if (sha1_32(b) == 663639394) break; }
		// 13 candidates, 0 through 12. The first try repeats the buffer last hashed by the b[898]
		// loop.
		for (int i899 = 0; i899 < 13; i899++) { b[899]=(byte)i899;
		if (sha1_32(b) == 338239846) break; }
		for (int i900 = 107; i900 < 125; i900++) { b[900]=(byte)i900;
		if (sha1_32(b) == -452923856) break; }
		for (int i901 = 71; i901 < 93; i901++) { b[901]=(byte)i901;
		if (sha1_32(b) == -1775520606) break; }
		for (int i902 = 16; i902 < 23; i902++) { b[902]=(byte)i902;
		if (sha1_32(b) == -1568170348) break; }
		for (int i903 = 31; i903 < 43; i903++) { b[903]=(byte)i903;
		if (sha1_32(b) == -969683094) break; }
		for (int i904 = -72; i904 < -61; i904++) { b[904]=(byte)i904;
		if (sha1_32(b) == 534392458) break; }
		for (int i905 = -123; i905 < -110; i905++) { b[905]=(byte)i905;
		if (sha1_32(b) == 1763532359) break; }
		for (int i906 = -125; i906 < -116; i906++) { b[906]=(byte)i906;
		if (sha1_32(b) == 656043441) break; }
		for (int i907 = 64; i907 < 87; i907++) { b[907]=(byte)i907;
		if (sha1_32(b) == 392773010) break; }
		for (int i908 = -36; i908 < -15; i908++) { b[908]=(byte)i908;
		if (sha1_32(b) == 1775649672) break; }
		for (int i909 = 80; i909 < 90; i909++) { b[909]=(byte)i909;
		if (sha1_32(b) == 1929241940) break; }
		for (int i910 = 53; i910 < 65; i910++) { b[910]=(byte)i910;
		if (sha1_32(b) == -2104895622) break; }
		for (int i911 = -88; i911 < -70; i911++) { b[911]=(byte)i911;
		if (sha1_32(b) == 1059110696) break; }
		for (int i912 = 35; i912 < 52; i912++) { b[912]=(byte)i912;
		if (sha1_32(b) == 1428919261) break; }
		for (int i913 = -128; i913 < -108; i913++) { b[913]=(byte)i913;
		if (sha1_32(b) == 390339316) break; }
		for (int i914 = 91; i914 < 103; i914++) { b[914]=(byte)i914;
		if (sha1_32(b) == 511110348) break; }
		for (int i915 = -79; i915 < -50; i915++) { b[915]=(byte)i915;
		if (sha1_32(b) == 1475922319) break; }
		for (int i916 = -118; i916 < -99; i916++) { b[916]=(byte)i916;
		if (sha1_32(b) == 85568029) break; }
		for (int i917 = -126; i917 < -113; i917++) { b[917]=(byte)i917;
		if (sha1_32(b) == -1463604573) break; }
		for (int i918 = -128; i918 < -112; i918++) { b[918]=(byte)i918;
		if (sha1_32(b) == -1107636071) break; }
		for (int i919 = 60; i919 < 69; i919++) { b[919]=(byte)i919;
		if (sha1_32(b) == -2069439359) break; }
		for (int i920 = 68; i920 < 79; i920++) { b[920]=(byte)i920;
		if (sha1_32(b) == -1685435624) break; }
		for (int i921 = -55; i921 < -38; i921++) { b[921]=(byte)i921;
		if (sha1_32(b) == -1538125058) break; }
		// Seven candidates, 79 through 85. If none matches, b[922] keeps 85.
		for (int i922 = 79; i922 < 86; i922++) { b[922]=(byte)i922;
		if (sha1_32(b) == -2134619071) break; }
		for (int i923 = -4; i923 < 10; i923++) { b[923]=(byte)i923;
		if (sha1_32(b) == -1654993086) break; }
		for (int i924 = -91; i924 < -69; i924++) { b[924]=(byte)i924;
		if (sha1_32(b) == 504629861) break; }
		for (int i925 = -7; i925 < 11; i925++) { b[925]=(byte)i925;
		if (sha1_32(b) == 1491876388) break; }
		for (int i926 = 94; i926 < 112; i926++) { b[926]=(byte)i926;
		if (sha1_32(b) == -1806821067) break; }
		for (int i927 = -60; i927 < -37; i927++) { b[927]=(byte)i927;
		if (sha1_32(b) == 1067421531) break; }
		for (int i928 = -30; i928 < -8; i928++) { b[928]=(byte)i928;
		if (sha1_32(b) == 1740662386) break; }
		for (int i929 = 92; i929 < 103; i929++) { b[929]=(byte)i929;
		if (sha1_32(b) == -1757524395) break; }
		for (int i930 = -117; i930 < -105; i930++) { b[930]=(byte)i930;
		if (sha1_32(b) == -2010932173) break; }
		for (int i931 = 105; i931 < 125; i931++) { b[931]=(byte)i931;
		if (sha1_32(b) == -1193871352) break; }
		for (int i932 = -18; i932 < 0; i932++) { b[932]=(byte)i932;
		if (sha1_32(b) == -1524956953) break; }
		for (int i933 = -68; i933 < -58; i933++) { b[933]=(byte)i933;
		if (sha1_32(b) == 1136940089) break; }
		for (int i934 = -106; i934 < -91; i934++) { b[934]=(byte)i934;
		if (sha1_32(b) == -368143229) break; }
		for (int i935 = 8; i935 < 18; i935++) { b[935]=(byte)i935;
		if (sha1_32(b) == 1153106121) break; }
		for (int i936 = 120; i936 < 128; i936++) { b[936]=(byte)i936;
		if (sha1_32(b) == -1823039920) break; }
		for (int i937 = -31; i937 < -21; i937++) { b[937]=(byte)i937;
		if (sha1_32(b) == 1172032268) break; }
		for (int i938 = 98; i938 < 119; i938++) { b[938]=(byte)i938;
		if (sha1_32(b) == 1099686494) break; }
		for (int i939 = 102; i939 < 127; i939++) { b[939]=(byte)i939;
		if (sha1_32(b) == -1623743686) break; }
		for (int i940 = 27; i940 < 44; i940++) { b[940]=(byte)i940;
		if (sha1_32(b) == -897003524) break; }
		// Four candidates, 116 to 119. Only b[941] changes between these tries.
		for (int i941 = 116; i941 < 120; i941++) { b[941]=(byte)i941;
		if (sha1_32(b) == 1707876209) break; }
		for (int i942 = -125; i942 < -102; i942++) { b[942]=(byte)i942;
		if (sha1_32(b) == -1654491897) break; }
		for (int i943 = -68; i943 < -47; i943++) { b[943]=(byte)i943;
		if (sha1_32(b) == 127311740) break; }
		for (int i944 = 71; i944 < 95; i944++) { b[944]=(byte)i944;
		if (sha1_32(b) == -1715546227) break; }
		for (int i945 = -38; i945 < -23; i945++) { b[945]=(byte)i945;
		if (sha1_32(b) == 1903161273) break; }
		for (int i946 = -84; i946 < -68; i946++) { b[946]=(byte)i946;
		if (sha1_32(b) == 198169304) break; }
		for (int i947 = -94; i947 < -69; i947++) { b[947]=(byte)i947;
		if (sha1_32(b) == 1487156233) break; }
		for (int i948 = -51; i948 < -38; i948++) { b[948]=(byte)i948;
		if (sha1_32(b) == -113355615) break; }
		// The target equals the one for b[948]. Since -7 through 0 includes 0 as its last
		// candidate, the loop reaches 0 only after the seven negative tries fail. Writing 0 then
		// recreates the buffer the b[948] loop last hashed, which gives the shared target whenever
		// that loop stopped on a match.
		for (int i949 = -7; i949 < 1; i949++) { b[949]=(byte)i949;
		if (sha1_32(b) == -113355615) break; }
		for (int i950 = 103; i950 < 111; i950++) { b[950]=(byte)i950;
		if (sha1_32(b) == -2029722822) break; }
		for (int i951 = -92; i951 < -81; i951++) { b[951]=(byte)i951;
		if (sha1_32(b) == 1411402718) break; }
		for (int i952 = 33; i952 < 44; i952++) { b[952]=(byte)i952;
		if (sha1_32(b) == -2084267952) break; }
		for (int i953 = 108; i953 < 111; i953++) { b[953]=(byte)i953;
		if (sha1_32(b) == 1808232001) break; }
		for (int i954 = -106; i954 < -91; i954++) { b[954]=(byte)i954;
		if (sha1_32(b) == 1195670876) break; }
		for (int i955 = -65; i955 < -49; i955++) { b[955]=(byte)i955;
		if (sha1_32(b) == 998809378) break; }
		// 31 candidates, -97 through -67. This is a long step; the fallback is -67.
		for (int i956 = -97; i956 < -66; i956++) { b[956]=(byte)i956;
		if (sha1_32(b) == 1186997959) break; }
		for (int i957 = 103; i957 < 128; i957++) { b[957]=(byte)i957;
		if (sha1_32(b) == 1747469703) break; }
		for (int i958 = 111; i958 < 128; i958++) { b[958]=(byte)i958;
		if (sha1_32(b) == 1457992683) break; }
		for (int i959 = -49; i959 < -40; i959++) { b[959]=(byte)i959;
		if (sha1_32(b) == -281654547) break; }
		for (int i960 = 98; i960 < 118; i960++) { b[960]=(byte)i960;
		if (sha1_32(b) == -1673631180) break; }
		for (int i961 = 33; i961 < 42; i961++) { b[961]=(byte)i961;
		if (sha1_32(b) == -1571038543) break; }
		for (int i962 = 123; i962 < 128; i962++) { b[962]=(byte)i962;
		if (sha1_32(b) == 751042626) break; }
		for (int i963 = 81; i963 < 107; i963++) { b[963]=(byte)i963;
		if (sha1_32(b) == 122000963) break; }
		for (int i964 = -105; i964 < -86; i964++) { b[964]=(byte)i964;
		if (sha1_32(b) == -1745986103) break; }
		for (int i965 = 61; i965 < 81; i965++) { b[965]=(byte)i965;
		if (sha1_32(b) == 500118279) break; }
		for (int i966 = 50; i966 < 67; i966++) { b[966]=(byte)i966;
		if (sha1_32(b) == -776740304) break; }
		for (int i967 = 18; i967 < 29; i967++) { b[967]=(byte)i967;
		if (sha1_32(b) == 1817697946) break; }
		for (int i968 = -95; i968 < -86; i968++) { b[968]=(byte)i968;
		if (sha1_32(b) == 107436448) break; }
		for (int i969 = 44; i969 < 73; i969++) { b[969]=(byte)i969;
		if (sha1_32(b) == -1218265625) break; }
		for (int i970 = 38; i970 < 59; i970++) { b[970]=(byte)i970;
		if (sha1_32(b) == -770629166) break; }
		for (int i971 = -106; i971 < -81; i971++) { b[971]=(byte)i971;
		if (sha1_32(b) == 2065042563) break; }
		for (int i972 = 91; i972 < 119; i972++) { b[972]=(byte)i972;
		if (sha1_32(b) == -162967847) break; }
		for (int i973 = 48; i973 < 68; i973++) { b[973]=(byte)i973;
		if (sha1_32(b) == -56738501) break; }
		for (int i974 = -41; i974 < -20; i974++) { b[974]=(byte)i974;
		if (sha1_32(b) == -848137511) break; }
		for (int i975 = -58; i975 < -35; i975++) { b[975]=(byte)i975;
		if (sha1_32(b) == -424863097) break; }
		for (int i976 = 20; i976 < 49; i976++) { b[976]=(byte)i976;
		if (sha1_32(b) == -1379744621) break; }
		for (int i977 = -102; i977 < -84; i977++) { b[977]=(byte)i977;
		if (sha1_32(b) == 1903090189) break; }
		for (int i978 = 20; i978 < 36; i978++) { b[978]=(byte)i978;
		if (sha1_32(b) == 1808856770) break; }
		for (int i979 = 41; i979 < 54; i979++) { b[979]=(byte)i979;
		if (sha1_32(b) == 1538435199) break; }
		for (int i980 = 8; i980 < 19; i980++) { b[980]=(byte)i980;
		if (sha1_32(b) == 435623888) break; }
		for (int i981 = -86; i981 < -66; i981++) { b[981]=(byte)i981;
		if (sha1_32(b) == -1973949533) break; }
		for (int i982 = -45; i982 < -25; i982++) { b[982]=(byte)i982;
		if (sha1_32(b) == -2097444819) break; }
		for (int i983 = 17; i983 < 32; i983++) { b[983]=(byte)i983;
		if (sha1_32(b) == 408923651) break; }
		// Four candidates, -104 through -101. Each hash includes 148 zero bytes after b[984].
		for (int i984 = -104; i984 < -100; i984++) { b[984]=(byte)i984;
		if (sha1_32(b) == -1973540073) break; }
		for (int i985 = -77; i985 < -63; i985++) { b[985]=(byte)i985;
		if (sha1_32(b) == 313061359) break; }
		for (int i986 = 97; i986 < 106; i986++) { b[986]=(byte)i986;
		if (sha1_32(b) == -58340595) break; }
		for (int i987 = -67; i987 < -48; i987++) { b[987]=(byte)i987;
		if (sha1_32(b) == -11044231) break; }
		for (int i988 = 68; i988 < 82; i988++) { b[988]=(byte)i988;
		if (sha1_32(b) == 1040175526) break; }
		for (int i989 = -11; i989 < -1; i989++) { b[989]=(byte)i989;
		if (sha1_32(b) == -104899269) break; }
		for (int i990 = 103; i990 < 120; i990++) { b[990]=(byte)i990;
		if (sha1_32(b) == 26823267) break; }
		for (int i991 = 14; i991 < 31; i991++) { b[991]=(byte)i991;
		if (sha1_32(b) == 1260593977) break; }
		for (int i992 = 109; i992 < 120; i992++) { b[992]=(byte)i992;
		if (sha1_32(b) == -1697822320) break; }
		for (int i993 = 88; i993 < 106; i993++) { b[993]=(byte)i993;
		if (sha1_32(b) == 1954371358) break; }
		for (int i994 = 44; i994 < 65; i994++) { b[994]=(byte)i994;
		if (sha1_32(b) == -1416617909) break; }
		for (int i995 = 96; i995 < 110; i995++) { b[995]=(byte)i995;
		if (sha1_32(b) == -794004030) break; }
		for (int i996 = -82; i996 < -66; i996++) { b[996]=(byte)i996;
		if (sha1_32(b) == -999128225) break; }
		for (int i997 = 38; i997 < 46; i997++) { b[997]=(byte)i997;
		if (sha1_32(b) == -368085042) break; }
		for (int i998 = 120; i998 < 128; i998++) { b[998]=(byte)i998;
		if (sha1_32(b) == 1058508728) break; }
		for (int i999 = -86; i999 < -62; i999++) { b[999]=(byte)i999;
		if (sha1_32(b) == 2111276370) break; }
		for (int i1000 = -4; i1000 < 15; i1000++) { b[1000]=(byte)i1000;
		if (sha1_32(b) == 551239458) break; }
		for (int i1001 = -14; i1001 < 5; i1001++) { b[1001]=(byte)i1001;
		if (sha1_32(b) == -881999789) break; }
		for (int i1002 = -111; i1002 < -104; i1002++) { b[1002]=(byte)i1002;
		if (sha1_32(b) == 88987793) break; }
		for (int i1003 = 55; i1003 < 72; i1003++) { b[1003]=(byte)i1003;
		if (sha1_32(b) == 1133053737) break; }
		for (int i1004 = 90; i1004 < 103; i1004++) { b[1004]=(byte)i1004;
		if (sha1_32(b) == -1143096602) break; }
		// A single candidate, 42. b[1005] is always 42, and the hash run afterwards cannot change
		// that.
		for (int i1005 = 42; i1005 < 43; i1005++) { b[1005]=(byte)i1005;
		if (sha1_32(b) == -1249890336) break; }
		for (int i1006 = -78; i1006 < -56; i1006++) { b[1006]=(byte)i1006;
		if (sha1_32(b) == 1922545257) break; }
		for (int i1007 = 16; i1007 < 32; i1007++) { b[1007]=(byte)i1007;
		if (sha1_32(b) == -1424502746) break; }
		for (int i1008 = 118; i1008 < 128; i1008++) { b[1008]=(byte)i1008;
		if (sha1_32(b) == 1651632155) break; }
		for (int i1009 = 16; i1009 < 32; i1009++) { b[1009]=(byte)i1009;
		if (sha1_32(b) == 1470271413) break; }
		for (int i1010 = 59; i1010 < 83; i1010++) { b[1010]=(byte)i1010;
		if (sha1_32(b) == 1233325112) break; }
		for (int i1011 = -11; i1011 < 6; i1011++) { b[1011]=(byte)i1011;
		if (sha1_32(b) == 595686025) break; }
		for (int i1012 = -34; i1012 < -27; i1012++) { b[1012]=(byte)i1012;
		if (sha1_32(b) == 2063741998) break; }
		for (int i1013 = 9; i1013 < 24; i1013++) { b[1013]=(byte)i1013;
		if (sha1_32(b) == -53506973) break; }
		for (int i1014 = -71; i1014 < -64; i1014++) { b[1014]=(byte)i1014;
		if (sha1_32(b) == 1739941485) break; }
		for (int i1015 = -123; i1015 < -107; i1015++) { b[1015]=(byte)i1015;
		if (sha1_32(b) == -1784101517) break; }
		for (int i1016 = 3; i1016 < 15; i1016++) { b[1016]=(byte)i1016;
		if (sha1_32(b) == -660641550) break; }
		for (int i1017 = -89; i1017 < -68; i1017++) { b[1017]=(byte)i1017;
		if (sha1_32(b) == -1628291806) break; }
		// Two candidates, 26 and 27. Failing both leaves 27.
		for (int i1018 = 26; i1018 < 28; i1018++) { b[1018]=(byte)i1018;
		if (sha1_32(b) == -682723648) break; }
		for (int i1019 = -117; i1019 < -98; i1019++) { b[1019]=(byte)i1019;
		if (sha1_32(b) == 1306540451) break; }
		for (int i1020 = 91; i1020 < 112; i1020++) { b[1020]=(byte)i1020;
		if (sha1_32(b) == 1004817314) break; }
		for (int i1021 = -40; i1021 < -34; i1021++) { b[1021]=(byte)i1021;
		if (sha1_32(b) == -953092943) break; }
		for (int i1022 = -34; i1022 < -18; i1022++) { b[1022]=(byte)i1022;
		if (sha1_32(b) == 721040629) break; }
		for (int i1023 = -2; i1023 < 26; i1023++) { b[1023]=(byte)i1023;
		if (sha1_32(b) == -905751144) break; }
		// 21 candidates, -128 through -108, starting at the byte minimum.
		for (int i1024 = -128; i1024 < -107; i1024++) { b[1024]=(byte)i1024;
		if (sha1_32(b) == 1648575666) break; }
		for (int i1025 = -128; i1025 < -112; i1025++) { b[1025]=(byte)i1025;
		if (sha1_32(b) == -1976994117) break; }
		for (int i1026 = -118; i1026 < -108; i1026++) { b[1026]=(byte)i1026;
		if (sha1_32(b) == 1109819160) break; }
		for (int i1027 = 67; i1027 < 95; i1027++) { b[1027]=(byte)i1027;
		if (sha1_32(b) == -1167661182) break; }
		for (int i1028 = -69; i1028 < -58; i1028++) { b[1028]=(byte)i1028;
		if (sha1_32(b) == -1324516578) break; }
		for (int i1029 = -103; i1029 < -76; i1029++) { b[1029]=(byte)i1029;
		if (sha1_32(b) == -1828091079) break; }
		for (int i1030 = -29; i1030 < -18; i1030++) { b[1030]=(byte)i1030;
		if (sha1_32(b) == 1462595789) break; }
		for (int i1031 = 49; i1031 < 61; i1031++) { b[1031]=(byte)i1031;
		if (sha1_32(b) == -247674924) break; }
		for (int i1032 = 101; i1032 < 121; i1032++) { b[1032]=(byte)i1032;
		if (sha1_32(b) == 237086248) break; }
		for (int i1033 = 32; i1033 < 46; i1033++) { b[1033]=(byte)i1033;
		if (sha1_32(b) == 2144595606) break; }
		for (int i1034 = -128; i1034 < -109; i1034++) { b[1034]=(byte)i1034;
		if (sha1_32(b) == 1067913442) break; }
		for (int i1035 = -18; i1035 < -2; i1035++) { b[1035]=(byte)i1035;
		if (sha1_32(b) == -1698768206) break; }
		for (int i1036 = -8; i1036 < 19; i1036++) { b[1036]=(byte)i1036;
		if (sha1_32(b) == -2130818542) break; }
		for (int i1037 = 102; i1037 < 111; i1037++) { b[1037]=(byte)i1037;
		if (sha1_32(b) == 60956302) break; }
		for (int i1038 = -67; i1038 < -58; i1038++) { b[1038]=(byte)i1038;
		if (sha1_32(b) == 973722895) break; }
		for (int i1039 = -46; i1039 < -24; i1039++) { b[1039]=(byte)i1039;
		if (sha1_32(b) == -904032776) break; }
		for (int i1040 = -92; i1040 < -62; i1040++) { b[1040]=(byte)i1040;
		if (sha1_32(b) == 1198452137) break; }
		for (int i1041 = 95; i1041 < 116; i1041++) { b[1041]=(byte)i1041;
		if (sha1_32(b) == 2139654405) break; }
		for (int i1042 = -91; i1042 < -77; i1042++) { b[1042]=(byte)i1042;
		if (sha1_32(b) == 615928168) break; }
		for (int i1043 = 29; i1043 < 56; i1043++) { b[1043]=(byte)i1043;
		if (sha1_32(b) == 485331452) break; }
		// A single candidate, 62. b[1044] is set to 62 unconditionally; the hash result is not
		// used to pick it.
		for (int i1044 = 62; i1044 < 63; i1044++) { b[1044]=(byte)i1044;
		if (sha1_32(b) == 1131094675) break; }
		for (int i1045 = 48; i1045 < 59; i1045++) { b[1045]=(byte)i1045;
		if (sha1_32(b) == -1566115219) break; }
		for (int i1046 = 48; i1046 < 62; i1046++) { b[1046]=(byte)i1046;
		if (sha1_32(b) == 358421717) break; }
		for (int i1047 = -101; i1047 < -93; i1047++) { b[1047]=(byte)i1047;
		if (sha1_32(b) == 1599280154) break; }
		for (int i1048 = -126; i1048 < -119; i1048++) { b[1048]=(byte)i1048;
		if (sha1_32(b) == 2017861422) break; }
		for (int i1049 = 53; i1049 < 69; i1049++) { b[1049]=(byte)i1049;
		if (sha1_32(b) == -600159179) break; }
		for (int i1050 = 48; i1050 < 54; i1050++) { b[1050]=(byte)i1050;
		if (sha1_32(b) == -976779974) break; }
		for (int i1051 = -74; i1051 < -59; i1051++) { b[1051]=(byte)i1051;
		if (sha1_32(b) == 1607091941) break; }
		for (int i1052 = -65; i1052 < -58; i1052++) { b[1052]=(byte)i1052;
		if (sha1_32(b) == 1705447072) break; }
		for (int i1053 = -45; i1053 < -24; i1053++) { b[1053]=(byte)i1053;
		if (sha1_32(b) == 905836651) break; }
		for (int i1054 = 92; i1054 < 121; i1054++) { b[1054]=(byte)i1054;
		if (sha1_32(b) == -1242201446) break; }
		for (int i1055 = 120; i1055 < 128; i1055++) { b[1055]=(byte)i1055;
		if (sha1_32(b) == 1226103633) break; }
		for (int i1056 = 43; i1056 < 68; i1056++) { b[1056]=(byte)i1056;
		if (sha1_32(b) == -1611449509) break; }
		for (int i1057 = 44; i1057 < 71; i1057++) { b[1057]=(byte)i1057;
		if (sha1_32(b) == 1921645910) break; }
		for (int i1058 = 38; i1058 < 55; i1058++) { b[1058]=(byte)i1058;
		if (sha1_32(b) == 868854785) break; }
		for (int i1059 = 69; i1059 < 88; i1059++) { b[1059]=(byte)i1059;
		if (sha1_32(b) == -1886341125) break; }
		for (int i1060 = -7; i1060 < 9; i1060++) { b[1060]=(byte)i1060;
		if (sha1_32(b) == 1769395605) break; }
		for (int i1061 = -25; i1061 < -19; i1061++) { b[1061]=(byte)i1061;
		if (sha1_32(b) == -994193149) break; }
		// Five candidates, -94 through -90. If none matches, b[1062] keeps -90.
		for (int i1062 = -94; i1062 < -89; i1062++) { b[1062]=(byte)i1062;
		if (sha1_32(b) == 625068309) break; }
		for (int i1063 = 3; i1063 < 32; i1063++) { b[1063]=(byte)i1063;
		if (sha1_32(b) == -1347932522) break; }
		for (int i1064 = -128; i1064 < -112; i1064++) { b[1064]=(byte)i1064;
		if (sha1_32(b) == 1699776000) break; }
		for (int i1065 = 38; i1065 < 50; i1065++) { b[1065]=(byte)i1065;
		if (sha1_32(b) == -1883040346) break; }
		for (int i1066 = 47; i1066 < 76; i1066++) { b[1066]=(byte)i1066;
		if (sha1_32(b) == 862953745) break; }
		for (int i1067 = 65; i1067 < 92; i1067++) { b[1067]=(byte)i1067;
		if (sha1_32(b) == -708731111) break; }
		for (int i1068 = -23; i1068 < -7; i1068++) { b[1068]=(byte)i1068;
		if (sha1_32(b) == -740201628) break; }
		for (int i1069 = -106; i1069 < -81; i1069++) { b[1069]=(byte)i1069;
		if (sha1_32(b) == 1884930266) break; }
		for (int i1070 = -28; i1070 < -18; i1070++) { b[1070]=(byte)i1070;
		if (sha1_32(b) == 1144955754) break; }
		for (int i1071 = -74; i1071 < -55; i1071++) { b[1071]=(byte)i1071;
		if (sha1_32(b) == -1807174891) break; }
		for (int i1072 = -80; i1072 < -57; i1072++) { b[1072]=(byte)i1072;
		if (sha1_32(b) == 942626910) break; }
		// Three candidates, -38 through -36. Only 59 zero bytes remain after b[1073] in these
		// hashes.
		for (int i1073 = -38; i1073 < -35; i1073++) { b[1073]=(byte)i1073;
		if (sha1_32(b) == 2044590631) break; }
		for (int i1074 = 104; i1074 < 114; i1074++) { b[1074]=(byte)i1074;
		if (sha1_32(b) == -49264474) break; }
		for (int i1075 = -68; i1075 < -42; i1075++) { b[1075]=(byte)i1075;
		if (sha1_32(b) == 1852465940) break; }
		for (int i1076 = -97; i1076 < -79; i1076++) { b[1076]=(byte)i1076;
		if (sha1_32(b) == -95147857) break; }
		for (int i1077 = -115; i1077 < -96; i1077++) { b[1077]=(byte)i1077;
		if (sha1_32(b) == -2096676687) break; }
		for (int i1078 = 66; i1078 < 78; i1078++) { b[1078]=(byte)i1078;
		if (sha1_32(b) == -1393344774) break; }
		for (int i1079 = -116; i1079 < -103; i1079++) { b[1079]=(byte)i1079;
		if (sha1_32(b) == 1731579551) break; }
		for (int i1080 = 76; i1080 < 101; i1080++) { b[1080]=(byte)i1080;
		if (sha1_32(b) == 275249545) break; }
		for (int i1081 = 37; i1081 < 55; i1081++) { b[1081]=(byte)i1081;
		if (sha1_32(b) == -1618492703) break; }
		for (int i1082 = 43; i1082 < 51; i1082++) { b[1082]=(byte)i1082;
		if (sha1_32(b) == -1581990136) break; }
		for (int i1083 = 42; i1083 < 63; i1083++) { b[1083]=(byte)i1083;
		if (sha1_32(b) == 1027294064) break; }
		for (int i1084 = -91; i1084 < -74; i1084++) { b[1084]=(byte)i1084;
		if (sha1_32(b) == 488280868) break; }
		for (int i1085 = -22; i1085 < -4; i1085++) { b[1085]=(byte)i1085;
		if (sha1_32(b) == -616911515) break; }
		for (int i1086 = -18; i1086 < -14; i1086++) { b[1086]=(byte)i1086;
		if (sha1_32(b) == 734956013) break; }
		for (int i1087 = -61; i1087 < -49; i1087++) { b[1087]=(byte)i1087;
		if (sha1_32(b) == -1633860836) break; }
		for (int i1088 = 62; i1088 < 78; i1088++) { b[1088]=(byte)i1088;
		if (sha1_32(b) == 948736651) break; }
		for (int i1089 = -128; i1089 < -117; i1089++) { b[1089]=(byte)i1089;
		if (sha1_32(b) == 1050029548) break; }
		for (int i1090 = 31; i1090 < 45; i1090++) { b[1090]=(byte)i1090;
		if (sha1_32(b) == -1280302865) break; }
		for (int i1091 = -128; i1091 < -112; i1091++) { b[1091]=(byte)i1091;
		if (sha1_32(b) == 1660570266) break; }
		for (int i1092 = -128; i1092 < -121; i1092++) { b[1092]=(byte)i1092;
		if (sha1_32(b) == -872202192) break; }
		for (int i1093 = -13; i1093 < -7; i1093++) { b[1093]=(byte)i1093;
		if (sha1_32(b) == 1956513990) break; }
		// Three candidates, -96 through -94. The fallback is -94.
		for (int i1094 = -96; i1094 < -93; i1094++) { b[1094]=(byte)i1094;
		if (sha1_32(b) == 400948677) break; }
		for (int i1095 = 37; i1095 < 46; i1095++) { b[1095]=(byte)i1095;
		if (sha1_32(b) == -421246567) break; }
		for (int i1096 = 105; i1096 < 121; i1096++) { b[1096]=(byte)i1096;
		if (sha1_32(b) == 1923637671) break; }
		for (int i1097 = 119; i1097 < 128; i1097++) { b[1097]=(byte)i1097;
		if (sha1_32(b) == -1723179542) break; }
		for (int i1098 = -18; i1098 < 7; i1098++) { b[1098]=(byte)i1098;
		if (sha1_32(b) == -2072774411) break; }
		for (int i1099 = -41; i1099 < -31; i1099++) { b[1099]=(byte)i1099;
		if (sha1_32(b) == 594973107) break; }
		for (int i1100 = 119; i1100 < 128; i1100++) { b[1100]=(byte)i1100;
		if (sha1_32(b) == -592725489) break; }
		for (int i1101 = -65; i1101 < -48; i1101++) { b[1101]=(byte)i1101;
		if (sha1_32(b) == -836553725) break; }
		for (int i1102 = 109; i1102 < 119; i1102++) { b[1102]=(byte)i1102;
		if (sha1_32(b) == -1698949276) break; }
		for (int i1103 = -46; i1103 < -25; i1103++) { b[1103]=(byte)i1103;
		if (sha1_32(b) == -211072587) break; }
		for (int i1104 = -111; i1104 < -88; i1104++) { b[1104]=(byte)i1104;
		if (sha1_32(b) == 2023324069) break; }
		for (int i1105 = -104; i1105 < -79; i1105++) { b[1105]=(byte)i1105;
		if (sha1_32(b) == 937488422) break; }
		for (int i1106 = 59; i1106 < 79; i1106++) { b[1106]=(byte)i1106;
		if (sha1_32(b) == 505913667) break; }
		for (int i1107 = 58; i1107 < 80; i1107++) { b[1107]=(byte)i1107;
		if (sha1_32(b) == 1003040930) break; }
		// 31 candidates, 84 through 114. This is the widest range near the end of the array.
		for (int i1108 = 84; i1108 < 115; i1108++) { b[1108]=(byte)i1108;
		if (sha1_32(b) == -536110662) break; }
		for (int i1109 = -123; i1109 < -111; i1109++) { b[1109]=(byte)i1109;
		if (sha1_32(b) == 640926410) break; }
		for (int i1110 = -27; i1110 < 0; i1110++) { b[1110]=(byte)i1110;
		if (sha1_32(b) == 237782199) break; }
		for (int i1111 = 105; i1111 < 121; i1111++) { b[1111]=(byte)i1111;
		if (sha1_32(b) == 239315090) break; }
		for (int i1112 = -115; i1112 < -105; i1112++) { b[1112]=(byte)i1112;
		if (sha1_32(b) == 2119419788) break; }
		for (int i1113 = 48; i1113 < 67; i1113++) { b[1113]=(byte)i1113;
		if (sha1_32(b) == -1597625089) break; }
		for (int i1114 = -28; i1114 < -3; i1114++) { b[1114]=(byte)i1114;
		if (sha1_32(b) == 1825557603) break; }
		for (int i1115 = -69; i1115 < -42; i1115++) { b[1115]=(byte)i1115;
		if (sha1_32(b) == -116695440) break; }
		for (int i1116 = 52; i1116 < 70; i1116++) { b[1116]=(byte)i1116;
		if (sha1_32(b) == 946613764) break; }
		// The target repeats the one for b[1116], and -10 through 4 includes 0. Writing 0
		// recreates the buffer the b[1116] loop last hashed. If that loop stopped on a match, the
		// loop stops here at 0 unless an earlier candidate's hash happens to equal the shared
		// target first.
		for (int i1117 = -10; i1117 < 5; i1117++) { b[1117]=(byte)i1117;
		if (sha1_32(b) == 946613764) break; }
		for (int i1118 = 41; i1118 < 63; i1118++) { b[1118]=(byte)i1118;
		if (sha1_32(b) == 477498693) break; }
		for (int i1119 = 31; i1119 < 46; i1119++) { b[1119]=(byte)i1119;
		if (sha1_32(b) == 1091940024) break; }
		for (int i1120 = 27; i1120 < 43; i1120++) { b[1120]=(byte)i1120;
		if (sha1_32(b) == 241156714) break; }
		for (int i1121 = 23; i1121 < 34; i1121++) { b[1121]=(byte)i1121;
		if (sha1_32(b) == -1028341946) break; }
		for (int i1122 = 32; i1122 < 43; i1122++) { b[1122]=(byte)i1122;
		if (sha1_32(b) == -547656386) break; }
		for (int i1123 = -128; i1123 < -113; i1123++) { b[1123]=(byte)i1123;
		if (sha1_32(b) == -1763754976) break; }
		for (int i1124 = 13; i1124 < 32; i1124++) { b[1124]=(byte)i1124;
		if (sha1_32(b) == 464751637) break; }
		for (int i1125 = -128; i1125 < -107; i1125++) { b[1125]=(byte)i1125;
		if (sha1_32(b) == 68984283) break; }
		for (int i1126 = 41; i1126 < 58; i1126++) { b[1126]=(byte)i1126;
		if (sha1_32(b) == -1160196855) break; }
		for (int i1127 = 110; i1127 < 128; i1127++) { b[1127]=(byte)i1127;
		if (sha1_32(b) == -1621722446) break; }
		// Four candidates, -128 through -125. Only four zero bytes follow b[1128] in these hashes.
		for (int i1128 = -128; i1128 < -124; i1128++) { b[1128]=(byte)i1128;
		if (sha1_32(b) == 1759064582) break; }
		for (int i1129 = -23; i1129 < -8; i1129++) { b[1129]=(byte)i1129;
		if (sha1_32(b) == 2021598871) break; }
		for (int i1130 = -66; i1130 < -51; i1130++) { b[1130]=(byte)i1130;
		if (sha1_32(b) == 1247915566) break; }
		for (int i1131 = -3; i1131 < 21; i1131++) { b[1131]=(byte)i1131;
		if (sha1_32(b) == 1884960839) break; }
		// The last loop: 28 candidates, 98 through 125. No zero tail remains here, so the hash
		// that matches is the hash of the exact array about to be returned.
		for (int i1132 = 98; i1132 < 126; i1132++) { b[1132]=(byte)i1132;
		if (sha1_32(b) == 1180903353) break; }
		// The same array that the loops filled is returned. Every entry holds either the candidate
		// its loop stopped on or that loop's last candidate, and a fresh array is built on each
		// call.
		return b;
		
	}	

}
