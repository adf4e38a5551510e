#!/usr/bin/env python3
"""Local stand-in for the daily-status (stories) server, not the real service.
POST /stories  body StoryRequest {"max","offset","language","mobileId","orderBy"}
  -> {"data": {"total": n, "stories": [{"id", "url", "caption"}]}}, url = this server's /images/<id>.png
GET /images/<id>.png -> a small generated PNG.  Usage: python3 stories_server.py [port] (default 8091)"""
import json, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

CAPTIONS = {
    "hi": ["शुभ रात्रि", "आज का विचार: धैर्य ही सफलता की कुंजी है।", "जय श्री राम", "ॐ नमः शिवाय", "शुभ प्रभात! आपका दिन मंगलमय हो।"],
    "en": ["Good night", "Thought for today: patience is the key to success.", "Jai Shri Ram", "Om Namah Shivaya", "Good morning! Have a blessed day."],
}
COLORS = [(194, 65, 12), (245, 158, 11), (21, 128, 61), (29, 78, 216), (126, 34, 206)]


def png(rgb, w=180, h=320):
    rows = b"".join(b"\0" + bytes(int(c * (0.55 + 0.45 * y / h)) for c in rgb) * w for y in range(h))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b"")


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        if self.path.rstrip("/") != "/stories":
            return self.send(404, b"{}", "application/json")
        req = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
        captions = CAPTIONS["hi" if req.get("language") == "hi" else "en"]
        ids = list(range(1, len(captions) + 1))
        if str(req.get("orderBy", "DESC")).upper() == "DESC":
            ids.reverse()
        offset, count = int(req.get("offset") or 0), int(req.get("max") or 10)
        base = "http://127.0.0.1:%d" % self.server.server_port
        stories = [{"id": i, "url": "%s/images/%d.png" % (base, i), "caption": captions[i - 1]} for i in ids[offset:offset + count]]
        self.send(200, json.dumps({"data": {"total": len(ids), "stories": stories}}, ensure_ascii=False).encode(), "application/json; charset=utf-8")

    def do_GET(self):
        name = self.path.split("?")[0]
        if name.startswith("/images/") and name.endswith(".png") and name[8:-4].isdigit():
            return self.send(200, png(COLORS[int(name[8:-4]) % len(COLORS)]), "image/png")
        self.send(404, b"", "text/plain")


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8091), Handler).serve_forever()
