/*
 * Defines the app's fixed colours as Compose Color constants built from 32-bit ARGB literals and
 * read directly by name.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.graphics.Color

/**
 * Each literal is 0xAARRGGBB, and the leading FF makes every colour here fully opaque: 0xFFF45E22
 * has red F4, green 5E and blue 22.
 */
val cOrange = Color(0xFFF45E22);
val cWhite = Color(0xFFFFFFFF);
val cBlack = Color(0xFF000000);
val cGray100 = Color(0xFFE8E8E8);
val cGray300 = Color(0xFFAAAAAA);
val cGray400 = Color(0xFF868686);
val cGray500 = Color(0xFF686868);
val cGray600 = Color(0xFF434343);
val cGray700 = Color(0xFF363636);
val cGray800 = Color(0xFF2D2D2D);
val cGray900 = Color(0xFF212121);
val cInactive = Color(0xFFA3A3A5);
val cStatusFine = Color(0xFF0AB663);
val cStatusError = Color(0xFFE24343);
val cD9D9D9 = Color(0xFFD9D9D9);

val vermillion = Color(0xFFE64C0E);
/**
 * Holds the same value as cGray900, a near-black gray, so the two constants must be changed
 * separately to stay equal.
 */
val darkBlue = Color(0xFF212121);
val c808080 = Color(0xFF808080);
val blueGray = Color(0xFF7D90A5);
val milkWhite = Color(0xFFF5F5F5);
/**
 * Holds the same value as cWhite.
 */
val realWhite = Color(0xFFFFFFFF);
val angryRed = Color(0xFFFA0606);
/**
 * Holds the same value as cGray800.
 */
val editTextBackground = Color(0xFF2D2D2D);


// 메인 컬러
val primary = Color(0xFFFC5A77);
val secondary = Color(0xFFFD7B92);
val secondary100 = Color(0xFFFD9CAD);
val secondary200 = Color(0xFFFEBDC9);
val accent = Color(0xFF5B1C27);



// 포인트 컬러
val red = Color(0xFFFE0000);
val blue = Color(0xFF6D96FF);
val green = Color(0xFF00D322);
val yellow = Color(0xFFFFEA29);
val voteme = Color(0xFFFFEC42);

// 텍스트컬러
val text100 = Color(0xFF1A1A1A);
val text200 = Color(0xFF484848);
val text300 = Color(0xFF646464);
val text400 = Color(0xFF8B8B8B);
val text500 = Color(0xFFE8E8E8);

/**
 * Holds the same value as cD9D9D9.
 */
val border = Color(0xFFD9D9D9);
val background = Color(0xFFF8F8F8);
val background2 = Color(0xFFF3F3F3);

val ranking100 = Color(0xFFD5A11E);
val ranking200 = Color(0xFFA3A3A3);
val ranking300 = Color(0xFFCD7F32);

val searchBackground = Color(0xFFEEEEEE)
