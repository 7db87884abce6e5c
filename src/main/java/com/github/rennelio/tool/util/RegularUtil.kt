/*
 * Validates text against regular expressions. Most checks turn null or empty input into false,
 * compile their pattern on every call and use Matcher.matches, so the whole string must fit the
 * pattern, not just a part of it. The name and alphanumeric checks build their patterns from the
 * length arguments. For those two, empty input can still pass.
 */
package com.github.rennelio.tool.util

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 正则表达式验证相关
 */
class RegularUtil private constructor() {

    companion object {
        /**
         * 判断是否为邮箱
         *
         * @param email 输入内容
         * @return ture:是 false:不是
         */
        @JvmStatic
        fun isEmail(email: String?): Boolean {
            if (email.isNullOrEmpty()) {
                return false
            }
            // Accepts word characters, optionally followed by groups joined with -, + or ., then @
            // and a domain of word runs joined with - or . that must contain at least one dot-led
            // part. A domain with no dot fails.
            val regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(email)
            return m.matches()
        }

        /**
         * 判断是否为大陆手机号码
         *
         * @param phonenumber 输入内容
         * @return ture:是 false:不是
         */
        @JvmStatic
        fun isPhoneNumberMainland(phonenumber: String?): Boolean {
            if (phonenumber.isNullOrEmpty()) {
                return false
            }
            // Eleven digits in all: a leading 1, a second digit from 3 to 9, then nine more digits
            // (one from [0-9] and eight from \d).
            val regex = "^1[3-9][0-9]\\d{8}$"
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(phonenumber)
            return m.matches()
        }

        /**
         * 判断是否为qq号码
         *
         * @param qqNumber 输入内容
         * @return ture:是 false:不是
         */
        fun isQQ(qqNumber: String?): Boolean {
            if (qqNumber.isNullOrEmpty()) {
                return false
            }
            // This length pre-check keeps only 4 to 15 characters, the same range the pattern
            // allows. Strings outside that range are rejected before any regex work.
            if (qqNumber.length < 4 || qqNumber.length >= 16) return false
            val regex = "^[0-9]{4,15}$"
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(qqNumber)
            return m.matches()
        }

        /**
         * 判断是否为IPV4
         *
         * @param ip 输入内容
         * @return ture:是 false:不是
         */
        fun isIPv4(ip: String?): Boolean {
            if (ip.isNullOrEmpty()) {
                return false
            }
            // Seven characters is the shortest dotted quad (four one-digit parts and three dots).
            // Fifteen is the longest (four three-digit parts and three dots).
            if (ip.length < 7 || ip.length >= 16) return false
            // The first part ranges from 1 to 255 and the other three from 0 to 255. No
            // alternative accepts a multi-digit part with a leading zero such as 01, and a first
            // part of 0 fails.
            val regex =
                "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}"
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(ip)
            return m.matches()
        }

        /**
         * 判断是否为名称，支持中文、数字、字母以及下划线，长度由[minLength]和[maxLength]限定
         * 注意，name为空时，minLength为-1返回true，否则返回false
         *
         * @param name 名称
         * @param minLength 最小长度，为-1时表示不限制
         * @param maxLength 最大长度，minLength==maxLength时为定长
         * @return ture:是 false:不是
         */
        fun isMatchName(name: String?, minLength: Int, maxLength: Int): Boolean {
            // An equal minLength and maxLength is accepted and selects the fixed-length pattern.
            // Only a larger minLength throws.
            if (minLength > maxLength) throw IllegalArgumentException("minLength 必须小于 maxLength")
            if (name.isNullOrEmpty()) {
                // With minLength 0, an empty name still returns false, because only -1 counts as
                // unbounded here.
                return minLength == -1
            }

            val p: Pattern
            if (minLength == -1) {
                val regex = "^[\u4e00-\u9fa5_a-zA-Z0-9_]*$"
                p = Pattern.compile(regex)
            } else if (minLength == maxLength) {
                val regex = "^[\u4e00-\u9fa5_a-zA-Z0-9_]{$minLength}$"
                p = Pattern.compile(regex)
            } else {
                // For example, minLength 2 and maxLength 4 build {2,4}, so a three-letter name
                // passes and a five-letter one fails.
                val regex = "^[\u4e00-\u9fa5_a-zA-Z0-9_]{$minLength,$maxLength}$"
                p = Pattern.compile(regex)
            }
            val m: Matcher = p.matcher(name)
            return m.matches()
        }

        /**
         * 校验由数字+字母构成的字符串，并且校验长度
         */
        fun isNumberAndAlpha(value: String?, length: Int): Boolean {
            // The length is checked before the regex, so the pattern only confirms that every
            // character is an ASCII letter or digit. An empty string with length 0 reaches the
            // regex, matches {0} and returns true.
            if (value == null || value.length != length) {
                return false
            }
            val regex = "^[a-zA-Z0-9]{$length}$"
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(value)
            return m.matches()
        }

    }

}
